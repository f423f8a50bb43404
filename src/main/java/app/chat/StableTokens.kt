package app.chat

/** The stablecoins each chain's red packet offers first. */
object StableTokens {
    @JvmStatic
    fun forChain(chain: Chain): List<StableTokenInfo> = StableTokenInfo.knownTokens.filter { it.chain == chain }
}
