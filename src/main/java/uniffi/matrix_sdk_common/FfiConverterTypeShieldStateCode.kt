/*
 * Serializes a ShieldStateCode as a single four-byte big-endian int.
 */
package uniffi.matrix_sdk_common

import java.nio.ByteBuffer

public object FfiConverterTypeShieldStateCode : FfiConverterRustBuffer<ShieldStateCode> {
    override fun read(buf: ByteBuffer) = try {
        // The stored value is the ordinal plus one, so 1 is AUTHENTICITY_NOT_GUARANTEED and 6 is
        // VERIFICATION_VIOLATION, while 0 or 7 throws.
        ShieldStateCode.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ShieldStateCode) = 4UL

    override fun write(value: ShieldStateCode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
