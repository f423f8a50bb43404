/*
 * Stores a LocalTrust as a four-byte int equal to its ordinal plus one.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeLocalTrust : FfiConverterRustBuffer<LocalTrust> {
    override fun read(buf: ByteBuffer) = try {
        // VERIFIED is read from 1 and UNSET from 4. Any other value indexes outside values() and
        // throws.
        LocalTrust.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: LocalTrust) = 4UL

    override fun write(value: LocalTrust, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
