package app.chat

/**
 * isKnown compares contract case-sensitively while lookupKey lowercases it, so an all-lowercase
 * EVM address shares a lookupKey with a known entry yet is not known.
 */
data class StableTokenInfo(
    val chain: Chain,
    val symbol: String,
    val contract: String,     // base58 (TRON) or 0x-prefixed checksum (EVM)
    val decimals: Int,        // TRC20 USDT = 6, BSC USDT = 18, ethereum USDT = 6
) {
    /** Identity key: chain key and lowercased contract. */
    fun lookupKey(): String = "${chain.id}-${contract.lowercase()}"

    /** True if chain and contract match an entry of [knownTokens]. */
    val isKnown: Boolean get() =
        knownTokens.any { it.chain == chain && it.contract == contract }

    /** A stablecoin (one of [knownTokens], USDT and USDC): one unit counts as one USD. */
    val isStable: Boolean get() = isKnown

    /** [isStable] in the call form the token balance read (`ChatActionCoroutine` 3) uses. */
    @JvmName("isStableCall")
    fun isStable(): Boolean = isStable

    /** [lookupKey] under the name the red packet's asset list compares by. */
    val id: String get() = lookupKey()

    /** [contract] under the name the red packet send reads. */
    val address: String get() = contract

    /** [contract] under the name the price lookup reads. */
    val contractAddress: String get() = contract

    /** The key of this token's USD price in the price lookup's map: its [lookupKey]. */
    fun priceKey(): String = lookupKey()

    override fun toString(): String =
        "StableToken(chain=$chain, symbol=$symbol, contract=$contract, decimals=$decimals)"

    companion object {

        /**
         * Decimals differ per chain for the same symbol: one USDT is 1_000_000 base units on TRON
         * but 10^18 on BNB Chain.
         */
        val knownTokens: List<StableTokenInfo> = listOf(
            // TRON
            StableTokenInfo(Chain.TRON, "USDT",
                "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t", 6),
            // Ethereum
            StableTokenInfo(Chain.ETHEREUM, "USDT",
                "0xdAC17F958D2ee523a2206206994597C13D831ec7", 6),
            StableTokenInfo(Chain.ETHEREUM, "USDC",
                "0xA0b86991c6218b36c1d19D4a2e9Eb0cE3606eB48", 6),
            // BNB Chain
            StableTokenInfo(Chain.BNB, "USDT",
                "0x55d398326f99059fF775485246999027B3197955", 18),
            // Polygon
            StableTokenInfo(Chain.POLYGON, "USDT",
                "0xc2132D05D31c914a87C6611C10748AEb04B58e8F", 6),
            // Arbitrum
            StableTokenInfo(Chain.ARBITRUM, "USDT",
                "0xFd086bC7CD5C481DCC9C85ebE478A1C0b69FCbb9", 6),
            // Base
            StableTokenInfo(Chain.BASE, "USDC",
                "0x833589fCD6eDb6E08f4c7C32D4f71b54bdA02913", 6),
        )
    }
}
