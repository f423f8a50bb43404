/*
 * SCWalletBatch is an immutable proto3 message holding a list of BatchedCall values and an
 * AccountType, plus preserved unknownFields. Its companion ADAPTER is a BatchedCallsAdapter. The
 * class stores the values and defines equality, a cached hash and a text form over them.
 */
package app.signing.ethereum

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

class SCWalletBatch(calls: MutableList<BatchedCall>, walletType: AccountType, unknownFields: ByteString) : Message<SCWalletBatch, Nothing>(
    ADAPTER,
    unknownFields,
) {
    /**
     * The incoming MutableList passes through immutableCopyOf under the field label "calls" and is
     * exposed only as a read-only List.
     */
    public val calls: List<BatchedCall> = immutableCopyOf("calls", calls)

    public val walletType: AccountType = walletType

    /**
     * The message offers no builder, so calling newBuilder throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SCWalletBatch) return false
        // Unknown bytes are compared first, so equal calls and wallet type are not enough for
        // equality.
        if (unknownFields != other.unknownFields) return false
        if (calls != other.calls) return false
        if (walletType != other.walletType) return false
        return true
    }

    override fun hashCode(): Int {
        // A stored hash of 0 means it has not been computed yet, so the three-part hash is built
        // and cached on first use.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + calls.hashCode()
            result = result * 37 + walletType.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty call list is omitted from the text, but the wallet type is always shown.
        if (calls.isNotEmpty()) result += """calls=$calls"""
        result += """wallet_type=$walletType"""
        return result.joinToString(prefix = "SCWalletBatch{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: BatchedCallsAdapter = BatchedCallsAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            SCWalletBatch::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
