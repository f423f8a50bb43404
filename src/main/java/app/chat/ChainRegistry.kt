package app.chat

/** The wallet's address on each chain, under the name the push, signing and chat callers use: [WalletSession]'s. */
object ChainRegistry {
    @JvmStatic
    fun addresses(): Map<Chain, String> = WalletSession.getAddresses()

    @JvmStatic
    fun getAddresses(): Map<Chain, String> = WalletSession.getAddresses()
}
