/*
 * Authorization is an immutable proto3 message pairing an address string with an optional
 * AuthorizationCustomSignature, plus preserved unknownFields. Its companion AuthorizationAdapter
 * handles the wire format. The class defines equality, caching hash and text form over all three
 * values.
 */
package app.signing.ethereum

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class Authorization(
    address: String,
    customSignature: AuthorizationCustomSignature?,
    unknownFields: ByteString,
) : Message<Authorization, Nothing>(ADAPTER, unknownFields) {
    public val address: String = address

    /**
     * A null here means no custom signature was present. hashCode counts it as 0, and toString
     * leaves it out.
     */
    public val customSignature: AuthorizationCustomSignature? = customSignature

    /**
     * There is no builder for this message, so newBuilder always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Authorization) return false
        // Differing unknown bytes alone make two otherwise identical values unequal.
        if (unknownFields != other.unknownFields) return false
        if (address != other.address) return false
        if (customSignature != other.customSignature) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is computed once and stored in the inherited hashCode field. The value 0 marks
        // it as not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + address.hashCode()
            result = result * 37 + (customSignature?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The address is always printed, passed through sanitize first, even when empty.
        result += """address=${sanitize(address)}"""
        if (customSignature != null) result += """custom_signature=$customSignature"""
        return result.joinToString(prefix = "Authorization{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: AuthorizationAdapter = AuthorizationAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Authorization::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
