/*
 * Immutable message naming a nonce account, its rent and that account's private key, with unknown
 * fields. ADAPTER is CreateNonceAccountAdapter, and toString masks the key.
 */
package app.proto

class CreateNonceAccount(nonce_account: String, rent: Long, nonce_account_private_key: vn.g_2, unknownFields: vn.g_2) : og.f_2<CreateNonceAccount, Nothing>(ADAPTER, unknownFields) {

    @JvmField
    val nonceAccount: String = nonce_account

    @JvmField
    val rent: Long

    @JvmField
    val noncePrivateKey: vn.g_2

    /**
     * rent and noncePrivateKey are assigned here rather than where they are declared. Both are
     * fixed once construction ends.
     */
    init {
        this.rent = rent
        this.noncePrivateKey = nonce_account_private_key
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is CreateNonceAccount) {
            return false
        }
        val unknownFields = b()
        if (unknownFields != other.b()) {
            return false
        }
        // The key takes part in equality and hashing, so two messages differing only by key are
        // unequal.
        return this.nonceAccount == other.nonceAccount && this.rent == other.rent && this.noncePrivateKey == other.noncePrivateKey
    }

    override fun hashCode(): Int {
        var result = X
        if (result == 0) {
            result = this.b().hashCode()
            result = result * 37 + this.nonceAccount.hashCode()
            result = result * 37 + this.rent.hashCode()
            result = result * 37 + this.noncePrivateKey.hashCode()
            X = result
        }
        return result
    }

    override fun toString(): String {
        val arrayList = ArrayList<String>()
        arrayList.add("nonce_account=" + fc.t9_2.c(this.nonceAccount))
        arrayList.add("rent=" + this.rent)
        // The key's bytes never reach toString. A fixed mask is printed whatever the key holds,
        // even when it is empty.
        arrayList.add("nonce_account_private_key=██")
        return arrayList.joinToString(separator = ", ", prefix = "CreateNonceAccount{", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER = CreateNonceAccountAdapter(3, CreateNonceAccount::class, 2, null)
    }
}
