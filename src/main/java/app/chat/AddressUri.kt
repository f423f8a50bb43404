package app.chat

/** An address as a scanned or pasted code gives it, with the chain its scheme or `@chainId` names (null when none). */
data class AddressUri(val chain: Chain?, val address: String)

/**
 * Reads "scheme:address[@chainId][?…]" (EIP-681 style: "ethereum:0x…@56", "tron:T…") or a bare
 * address. The scheme is a chain's id or name, and an EVM `@chainId` picks the chain with that id.
 * Null when the code is empty or names a chain that is not in [chains].
 */
fun parseAddressUri(text: String, chains: List<Chain>): AddressUri? {
    val raw = text.trim()
    if (raw.isEmpty()) return null
    val colon = raw.indexOf(':')
    if (colon < 0) return AddressUri(null, raw.substringBefore('?'))
    val scheme = raw.substring(0, colon).lowercase()
    var chain = Chain.entries.firstOrNull { it.id == scheme || it.name.lowercase() == scheme } ?: return null
    var rest = raw.substring(colon + 1).removePrefix("//").substringBefore('?').substringBefore('/')
    val at = rest.indexOf('@')
    if (at >= 0) {
        val chainId = rest.substring(at + 1).toIntOrNull()
        rest = rest.substring(0, at)
        if (chainId != null) chain = Chain.entries.firstOrNull { it.chainId == chainId } ?: return null
    }
    if (chain !in chains || rest.isEmpty()) return null
    return AddressUri(chain, rest)
}
