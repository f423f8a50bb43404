package app.chat

/**
 * The wallet's chains and its address on each, under the name the WalletConnect delegate, the push
 * watches, the history and the chat link read them by: WalletSession's addresses, and every chain.
 */
object ChainRegistry {
    fun addresses(): Map<Chain, String> = WalletSession.getAddresses()

    fun getAddresses(): Map<Chain, String> = WalletSession.getAddresses()

    fun all(): List<Chain> = Chain.entries
}
