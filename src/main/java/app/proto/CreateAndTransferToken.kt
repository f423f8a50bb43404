/*
 * Holds the parameters of a token transfer as an immutable message: recipient and sender
 * addresses, the mint, an amount with its decimals, a memo, a reference list and a token program
 * id, plus unknown fields read through b(). Encoding and decoding go through ADAPTER, which is
 * handed to the superclass. equals, hashCode and toString here cover each declared field and the
 * unknown fields.
 */
package app.proto

class CreateAndTransferToken(recipient_main_address: String, token_mint_address: String, recipient_token_address: String, sender_token_address: String, amount: Long, decimals: Int, memo: String, references: ArrayList<String>, token_program_id: TokenProgramId, unknownFields: vn.g_2) : og.f_2<CreateAndTransferToken, Nothing>(ADAPTER, unknownFields) {
    @JvmField
    val recipientMainAddress: String = recipient_main_address

    @JvmField
    val tokenMintAddress: String = token_mint_address

    @JvmField
    val recipientTokenAddress: String = recipient_token_address

    @JvmField
    val senderTokenAddress: String = sender_token_address

    @JvmField
    val amount: Long = amount

    @JvmField
    val decimals: Int = decimals

    @JvmField
    val memo: String = memo

    @JvmField
    val tokenProgramId: TokenProgramId = token_program_id

    /**
     * references is the only list field. It goes through fc.t9_2.b with its field name instead of
     * being stored as given.
     */
    @JvmField
    val references: List<String> = fc.t9_2.b("references", references)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is CreateAndTransferToken) {
            return false
        }
        // Unknown fields are compared first, so messages with identical declared fields still
        // differ when their unknown fields differ.
        val unknownFields = b()
        if (unknownFields != other.b()) {
            return false
        }
        // tokenProgramId uses ===, so it matches only the same instance, while every other field
        // uses ==.
        return recipientMainAddress == other.recipientMainAddress && tokenMintAddress == other.tokenMintAddress && recipientTokenAddress == other.recipientTokenAddress && senderTokenAddress == other.senderTokenAddress && amount == other.amount && decimals == other.decimals && memo == other.memo && references == other.references && tokenProgramId === other.tokenProgramId
    }

    override fun hashCode(): Int {
        // X caches the hash, and 0 means it has not been computed yet. A hash that really works
        // out to 0 is therefore recomputed on every call. Each line folds in one field as result *
        // 37 + its hash.
        var result = X
        if (result == 0) {
            result = b().hashCode()
            result = result * 37 + recipientMainAddress.hashCode()
            result = result * 37 + tokenMintAddress.hashCode()
            result = result * 37 + recipientTokenAddress.hashCode()
            result = result * 37 + senderTokenAddress.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + decimals.hashCode()
            result = result * 37 + memo.hashCode()
            result = result * 37 + references.hashCode()
            result = result * 37 + tokenProgramId.hashCode()
            X = result
        }
        return result
    }

    override fun toString(): String {
        val arrayList = ArrayList<String>()
        arrayList.add("recipient_main_address=" + fc.t9_2.c(recipientMainAddress))
        arrayList.add("token_mint_address=" + fc.t9_2.c(tokenMintAddress))
        arrayList.add("recipient_token_address=" + fc.t9_2.c(recipientTokenAddress))
        arrayList.add("sender_token_address=" + fc.t9_2.c(senderTokenAddress))
        arrayList.add("amount=" + amount)
        arrayList.add("decimals=" + decimals)
        arrayList.add("memo=" + fc.t9_2.c(memo))
        // references is the only field left out when empty. Empty strings and zero numbers are
        // still printed, and text goes through fc.t9_2.c.
        if (references.isNotEmpty()) {
            arrayList.add("references=" + fc.t9_2.d(references))
        }
        arrayList.add("token_program_id=" + tokenProgramId)
        return arrayList.joinToString(separator = ", ", prefix = "CreateAndTransferToken{", postfix = "}")
    }

    companion object {
        /**
         * This adapter is passed to the superclass constructor of every instance. The values 3, 2
         * and null are passed as they stand.
         */
        @JvmField
        val ADAPTER = InstructionAdapter(3, CreateAndTransferToken::class, 2, null)
    }
}
