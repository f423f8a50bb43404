package app.chat

/**
 * The wallet's chains and its address on each, under the name the WalletConnect delegate, the push
 * watches, the history and the chat link read them by: WalletSession's addresses.
 */
object ChainRegistry {
    fun addresses(): Map<Chain, String> = WalletSession.getAddresses()

    fun getAddresses(): Map<Chain, String> = WalletSession.getAddresses()

    /** Every chain the wallet has an address on, with that address (the full history's chains). */
    fun all(): Map<Chain, String> = WalletSession.getAddresses()
}
