/*
 * SCWalletExecute is an immutable proto3 message pairing an optional Transaction with an
 * AccountType, plus preserved unknownFields. Its companion SCWalletExecuteAdapter converts it to
 * and from bytes. The class supplies equality, a cached hash and a text form over all three.
 */
package app.signing.ethereum

import com.squareup.wire.FieldEncoding
import app.codec.primitive.Message
import com.squareup.wire.Syntax
import okio.ByteString

public class SCWalletExecute(transaction: Transaction?, walletType: AccountType, unknownFields: ByteString) : Message<SCWalletExecute, Nothing>(
    ADAPTER,
    unknownFields,
) {
    /**
     * Null means no transaction was present. hashCode uses 0 for it, and toString skips it.
     */
    public val transaction: Transaction? = transaction

    public val walletType: AccountType = walletType

    /**
     * No builder exists for this message, so newBuilder always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SCWalletExecute) return false
        // Equality needs matching unknown bytes as well as matching transaction and wallet type.
        if (unknownFields != other.unknownFields) return false
        if (transaction != other.transaction) return false
        if (walletType != other.walletType) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited field, with 0 meaning not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (transaction?.hashCode() ?: 0)
            result = result * 37 + walletType.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (transaction != null) result += """transaction=$transaction"""
        // The wallet type is always printed, including the default SimpleAccount.
        result += """wallet_type=$walletType"""
        return result.joinToString(prefix = "SCWalletExecute{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: SCWalletExecuteAdapter = SCWalletExecuteAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            SCWalletExecute::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
