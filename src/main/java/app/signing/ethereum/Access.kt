/*
 * Access is an immutable proto3 message made of an address string and a list of byte-string keys,
 * plus unknownFields, which holds any wire bytes the decoder did not recognise. Its companion
 * ADAPTER does all reading and writing. The class itself only stores the values and defines
 * equality, hashing and printing over them.
 */
package app.signing.ethereum

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class Access(
    address: String,
    storedKeys: MutableList<ByteString>,
    unknownFields: ByteString,
) : Message<Access, Nothing>(ADAPTER, unknownFields) {
    public val address: String = address

    /**
     * The caller's MutableList goes through immutableCopyOf, labelled with the proto field name,
     * and is exposed only as a read-only List.
     */
    public val storedKeys: List<ByteString> = immutableCopyOf("stored_keys", storedKeys)

    /**
     * This message has no builder, so any call to newBuilder throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Access) return false
        // Preserved unknown bytes take part in equality, so two values with the same address and
        // keys but different unknownFields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (address != other.address) return false
        if (storedKeys != other.storedKeys) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means "not computed yet". A
        // combined hash that really is 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + address.hashCode()
            result = result * 37 + storedKeys.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """address=${sanitize(address)}"""
        // An empty key list is left out of the text, while the address is always printed, even
        // when it is empty.
        if (storedKeys.isNotEmpty()) result += """stored_keys=$storedKeys"""
        return result.joinToString(prefix = "Access{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: AccessAdapter = AccessAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Access::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
