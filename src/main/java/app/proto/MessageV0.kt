/*
 * Immutable version-0 message holding an optional header, account keys, a recent blockhash,
 * instructions and address-table lookups, with unknown fields. The three lists pass through
 * fc.t9_2.b with their field names. ADAPTER is MessageV0Adapter. equals, hashCode and toString
 * cover the unknown fields and each declared field.
 */
package app.proto

class MessageV0 : og.f_2<MessageV0, Nothing> {
    @JvmField
    val header: MessageHeader?

    @JvmField
    val recentBlockhash: String

    @JvmField
    val accountKeys: List<String>

    @JvmField
    val instructions: List<Instruction>

    @JvmField
    val addressTableLookups: List<MessageAddressTableLookup>

    /**
     * Arguments are positional. accountKeys comes before recent_blockhash, and addressTableLookups
     * comes last, before the unknown fields.
     */
    constructor(header: MessageHeader?, accountKeys: ArrayList<String>, recent_blockhash: String, instructions: ArrayList<Instruction>, addressTableLookups: ArrayList<MessageAddressTableLookup>, unknownFields: vn.g_2) : super(ADAPTER, unknownFields) {
        this.header = header
        this.recentBlockhash = recent_blockhash
        this.accountKeys = fc.t9_2.b("account_keys", accountKeys)
        this.instructions = fc.t9_2.b("instructions", instructions)
        this.addressTableLookups = fc.t9_2.b("address_table_lookups", addressTableLookups)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is MessageV0) {
            return false
        }
        val unknownFields = b()
        if (unknownFields != other.b()) {
            return false
        }
        // List equality uses ==, so element order matters. The same keys in another order make the
        // messages unequal.
        return header == other.header && accountKeys == other.accountKeys && recentBlockhash == other.recentBlockhash && instructions == other.instructions && addressTableLookups == other.addressTableLookups
    }

    override fun hashCode(): Int {
        // X caches the hash, and 0 means it has not been computed yet. A hash that really works
        // out to 0 is therefore recomputed on every call.
        var result = X
        if (result == 0) {
            // The unknown-field hash is multiplied by 37 before the nullable header is added. A
            // null header adds 0.
            result = b().hashCode() * 37
            val header = header
            result = (result + (header?.hashCode() ?: 0)) * 37 + accountKeys.hashCode()
            result = (result * 37) + recentBlockhash.hashCode()
            result = (result * 37) + instructions.hashCode()
            // addressTableLookups is folded in last, as result * 37 plus its hash.
            result = (result * 37) + addressTableLookups.hashCode()
            X = result
        }
        return result
    }

    override fun toString(): String {
        val arrayList = ArrayList<String>()
        if (header != null) {
            // The label printed is "header_". The header appears only when non-null.
            arrayList.add("header_=$header")
        }
        if (accountKeys.isNotEmpty()) {
            arrayList.add("account_keys=" + fc.t9_2.d(accountKeys))
        }
        // The blockhash is printed even when empty. The three lists appear only when non-empty.
        arrayList.add("recent_blockhash=" + fc.t9_2.c(recentBlockhash))
        if (instructions.isNotEmpty()) {
            arrayList.add("instructions=$instructions")
        }
        if (addressTableLookups.isNotEmpty()) {
            arrayList.add("address_table_lookups=$addressTableLookups")
        }
        return arrayList.joinToString(separator = ", ", prefix = "MessageV0{", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: MessageV0Adapter = MessageV0Adapter(3, MessageV0::class, 2, null)
    }
}
