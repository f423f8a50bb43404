/*
 * Converts Logger values to and from 64-bit handles, and write and read simply wrap lower and lift
 * around an 8-byte long.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeLogger: FfiConverter<Logger, Long> {
    internal val handleMap = UniffiHandleMap<Logger>()

    override fun lower(value: Logger): Long {
        // A LoggerImpl already holds a native handle, so a clone of it is sent; any other
        // implementation is stored in handleMap instead.
        if (value is LoggerImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    // Even handles belong to Rust-side objects; odd handles refer to Kotlin callback implementations.
    override fun lift(value: Long): Logger {
        if ((value and 1L) == 0L) {
            return LoggerImpl(UniffiWithHandle, value)
        }
        // remove takes the entry out of the map, so each odd handle can be lifted only once.
        return handleMap.remove(value)
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: Logger) = 8UL

    override fun write(value: Logger, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
