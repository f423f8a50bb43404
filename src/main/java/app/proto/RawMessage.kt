/*
 * Carries a list of PubkeySignature values plus at most one of two message forms, legacy or v0, as
 * an immutable proto3 message. The init check enforces the either-or rule at construction.
 * Equality, hashing and toString treat an absent form as null rather than as a default value.
 */
package app.proto

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class RawMessage(
    signatures: List<PubkeySignature>,
    legacy: MessageLegacy?,
    v0: MessageV0?,
    unknownFields: ByteString,
) : Message<RawMessage, Nothing>(ADAPTER, unknownFields) {
    val legacy: MessageLegacy? = legacy

    val v0: MessageV0? = v0

    /**
     * Stored through immutableCopyOf rather than as the list the caller passed.
     */
    val signatures: List<PubkeySignature> = immutableCopyOf("signatures", signatures)

    init {
        // Counts the non-null forms. With both legacy and v0 set the count is 2 and require throws
        // IllegalArgumentException, while a count of 0 or 1 passes.
        require((if (legacy != null) 1 else 0) + (if (v0 != null) 1 else 0) <= 1) { "At most one of legacy, v0 may be non-null" }
    }

    override fun newBuilder(): Nothing = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RawMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (signatures != other.signatures) return false
        if (legacy != other.legacy) return false
        if (v0 != other.v0) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + signatures.hashCode()
            result = result * 37 + (legacy?.hashCode() ?: 0)
            result = result * 37 + (v0?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists and null forms are left out of the text, so a message with nothing set
        // prints as RawMessage{}.
        if (signatures.isNotEmpty()) result += """signatures=$signatures"""
        if (legacy != null) result += """legacy=$legacy"""
        if (v0 != null) result += """v0=$v0"""
        return result.joinToString(
            prefix = "RawMessage{",
            separator = ", ",
            postfix = "}"
        )
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmField
        val ADAPTER: StakeInstructionsAdapter = StakeInstructionsAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            RawMessage::class,
            Syntax.PROTO_3,
            null
        )
    }
}
