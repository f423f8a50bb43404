/*
 * Holds a token transfer: mint, sender and recipient token addresses, an amount with its decimals,
 * a memo, a list of references and a TokenProgramId, plus the unknownFields given to the
 * superclass. equals and hashCode check b() first, and then they and toString take the fields in
 * the order of field numbers 1 to 8 used by TokenTransferAdapter.
 */
package app.proto

import app.layout.BoolHashCombiner
import com.google.crypto.tink.shaded.protobuf.s0_2
import app.util.ListHelper
import hp.ProtoStrings
import s6.CharsetEncoding

class TokenTransfer(
    val tokenMintAddress: String,

    val senderTokenAddress: String,

    val recipientTokenAddress: String,

    val amount: Long,

    val decimals: Int,

    val memo: String,
    references: List<String>,

    tokenProgramId: TokenProgramId,

    unknownFields: vn.g_2
) : og.f_2<TokenTransfer, Nothing>(ADAPTER, unknownFields) {

    /**
     * The property stores what ListHelper.copyNamedList returns for the constructor argument under
     * the label "references", and equals, hashCode and toString all read this property.
     */
    val references: List<String> = ListHelper.copyNamedList("references", references)

    val tokenProgramId: TokenProgramId = tokenProgramId

    companion object {
        @JvmField
        val ADAPTER = TokenTransferAdapter(3, TokenTransfer::class, 2, null)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is TokenTransfer) {
            return false
        }
        if (b() != other.b()) {
            return false
        }
        if (tokenMintAddress != other.tokenMintAddress) {
            return false
        }
        if (senderTokenAddress != other.senderTokenAddress) {
            return false
        }
        if (recipientTokenAddress != other.recipientTokenAddress) {
            return false
        }
        if (amount != other.amount) {
            return false
        }
        if (decimals != other.decimals) {
            return false
        }
        if (memo != other.memo) {
            return false
        }
        if (references != other.references) {
            return false
        }
        if (tokenProgramId != other.tokenProgramId) {
            return false
        }
        return true
    }

    /**
     * Zero in X means no cached hash. The memo step and the references step share one line: the
     * memo result becomes the running value passed with 37 and references to combineListHash.
     * tokenProgramId.hashCode() is then added last without a multiplier.
     */
    override fun hashCode(): Int {
        var result = X
        if (result == 0) {
            result = b().hashCode() * 37
            result = CharsetEncoding.combineStringHash(tokenMintAddress, result, 37)
            result = CharsetEncoding.combineStringHash(senderTokenAddress, result, 37)
            result = CharsetEncoding.combineStringHash(recipientTokenAddress, result, 37)
            result = BoolHashCombiner.combineLongHash(amount, result, 37)
            result = s0_2.b(decimals, result, 37)
            result = BoolHashCombiner.combineListHash(CharsetEncoding.combineStringHash(memo, result, 37), 37, references)
            result = tokenProgramId.hashCode() + result
            X = result
        }
        return result
    }

    /**
     * decimals and token_program_id are always listed, even when zero or TokenProgram. references
     * are listed only when the list is non-empty, formatted by ListHelper.formatList.
     */
    override fun toString(): String {
        val list = ArrayList<String>()
        ProtoStrings.addStringEntry(tokenMintAddress, "token_mint_address=", list)
        ProtoStrings.addStringEntry(senderTokenAddress, "sender_token_address=", list)
        ProtoStrings.addStringEntry(recipientTokenAddress, "recipient_token_address=", list)
        ProtoStrings.addLongEntry(amount, "amount=", list)
        list += "decimals=$decimals"
        ProtoStrings.addStringEntry(memo, "memo=", list)
        if (!references.isEmpty()) {
            list += "references=" + ListHelper.formatList(references)
        }
        list += "token_program_id=$tokenProgramId"
        return list.joinToString(separator = ", ", prefix = "TokenTransfer{", postfix = "}")
    }
}
