package uniffi.livekit_net

import java.nio.ByteBuffer

/**
 * Reads the variant tag and the message; Kotlin never sends a flat error to Rust.
 */
public object FfiConverterTypeTransportError : FfiConverterRustBuffer<TransportException> {
    override fun read(buf: ByteBuffer): TransportException {
        return when (buf.getInt()) {
            1 -> TransportException.Failed(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: TransportException): ULong {
        return 4UL
    }

    override fun write(value: TransportException, buf: ByteBuffer) {
        when (value) {
            is TransportException.Failed -> buf.putInt(1)
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
