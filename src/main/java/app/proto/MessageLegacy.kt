/*
 * Immutable legacy message holding an optional header, account keys, a recent blockhash and
 * instructions, with unknown fields. Both lists pass through fc.t9_2.b with their field names.
 * ADAPTER is MessageLegacyAdapter, and equals and hashCode include the unknown fields.
 */
package app.proto

class MessageLegacy : og.f_2<MessageLegacy, Nothing> {
    @JvmField
    val header: MessageHeader?

    @JvmField
    val recentBlockhash: String

    @JvmField
    val accountKeys: List<String>

    @JvmField
    val instructions: List<Instruction>

    /**
     * The parameter order is header, accountKeys, recent_blockhash, instructions. Callers that
     * pass positional strings must not swap the keys list and the blockhash.
     */
    constructor(header: MessageHeader?, accountKeys: ArrayList<String>, recent_blockhash: String, instructions: ArrayList<Instruction>, unknownFields: vn.g_2) : super(ADAPTER, unknownFields) {
        this.header = header
        this.recentBlockhash = recent_blockhash
        this.accountKeys = fc.t9_2.b("account_keys", accountKeys)
        this.instructions = fc.t9_2.b("instructions", instructions)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is MessageLegacy) {
            return false
        }
        val unknownFields = b()
        if (unknownFields != other.b()) {
            return false
        }
        return header == other.header && accountKeys == other.accountKeys && recentBlockhash == other.recentBlockhash && instructions == other.instructions
    }

    override fun hashCode(): Int {
        var result = X
        if (result == 0) {
            // The unknown-field hash is multiplied by 37 before the header is added. A null header
            // adds 0 rather than failing.
            result = b().hashCode() * 37
            val header = header
            // The running value is multiplied by 37 again before accountKeys is added, so header
            // and keys fold in like the later fields.
            result = (result + (header?.hashCode() ?: 0)) * 37 + accountKeys.hashCode()
            result = (result * 37) + recentBlockhash.hashCode()
            result = (result * 37) + instructions.hashCode()
            X = result
        }
        return result
    }

    override fun toString(): String {
        val arrayList = ArrayList<String>()
        if (header != null) {
            // The label printed here is "header_", not "header".
            arrayList.add("header_=$header")
        }
        if (accountKeys.isNotEmpty()) {
            arrayList.add("account_keys=" + fc.t9_2.d(accountKeys))
        }
        // The blockhash is always printed, even when empty, while header and both lists appear
        // only when present or non-empty.
        arrayList.add("recent_blockhash=" + fc.t9_2.c(recentBlockhash))
        if (instructions.isNotEmpty()) {
            arrayList.add("instructions=$instructions")
        }
        return arrayList.joinToString(separator = ", ", prefix = "MessageLegacy{", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: MessageLegacyAdapter = MessageLegacyAdapter(3, MessageLegacy::class, 2, null)
    }
}
