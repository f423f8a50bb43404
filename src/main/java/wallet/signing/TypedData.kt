/*
 * Holds a parsed typed-data request's fields and rows, plus a regex for 0x-prefixed 40-hex-digit
 * addresses.
 */
package wallet.signing

data class TypedData(
    val json: String,
    val primaryType: String,
    val chainId: Long?,
    val domainRows: ArrayList<Any>,
    val messageRows: ArrayList<Any>,
    val looksLikeApproval: Boolean,
) {
    companion object {
        val ADDRESS_PATTERN = "^0x[0-9a-fA-F]{40}$".toRegex()
    }
}
