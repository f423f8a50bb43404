/*
 * Transfer is an immutable proto3 message with two raw byte-string fields, amount and data, plus
 * preserved unknownFields. Its companion TransferAdapter performs encoding and decoding. The class
 * supplies equality, a cached hash and a text form.
 */
package app.signing.ethereum

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Both amount and data are kept as raw bytes. The message applies no numeric meaning or length
 * check to amount.
 */
public class Transfer(amount: ByteString, data: ByteString, unknownFields: ByteString) : Message<Transfer, Nothing>(ADAPTER, unknownFields) {
    public val amount: ByteString = amount

    public val data: ByteString = data

    /**
     * This message has no builder, so newBuilder always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Transfer) return false
        // Unknown bytes count toward equality, so they must match as well as amount and data.
        if (unknownFields != other.unknownFields) return false
        if (amount != other.amount) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        // The three-part hash is computed on first call and cached in the inherited field, where 0
        // marks it as unset.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + data.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """amount=$amount"""
        // Both fields are always printed, even when empty, and data appears under the label
        // "data_".
        result += """data_=$data"""
        return result.joinToString(prefix = "Transfer{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: TransferAdapter = TransferAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Transfer::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
