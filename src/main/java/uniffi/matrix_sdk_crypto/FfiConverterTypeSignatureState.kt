/*
 * Writes a SignatureState as one big-endian int, its ordinal plus one.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeSignatureState : FfiConverterRustBuffer<SignatureState> {
    override fun read(buf: ByteBuffer) = try {
        // MISSING is stored as 1 and VALID_AND_TRUSTED as 4. A 0 or 5 falls outside values() and
        // throws.
        SignatureState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SignatureState) = 4UL

    override fun write(value: SignatureState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
