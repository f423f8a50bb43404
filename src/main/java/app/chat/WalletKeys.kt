package app.chat

import android.content.Context
import com.trustwallet.core.PrivateKey

/** The wallet's keys as the chat key screen and the token detail read them. */
object WalletKeys {
    /**
     * The chat account's key: the wallet's Ethereum key, which the chat logs in with
     * ([app.lab.AccountRepository.loginWithKey]); an error when the wallet has none.
     */
    @JvmStatic
    fun open(context: Context): PrivateKey =
        WalletSession.getPrivateKey(context, Chain.ETHEREUM) ?: throw IllegalStateException("no wallet key")

    /**
     * [token]'s balance at the wallet's address on [chain] ([WalletUtils.tokenBalance], priced from
     * the token price cache); null when the wallet has no address there.
     */
    @JvmStatic
    suspend fun loadTokenDetails(chain: Chain, token: StableTokenInfo): TokenDetails? {
        val address = WalletSession.getAddresses()[chain] ?: return null
        val prices = WalletUtils.priceCache?.second ?: emptyMap()
        return WalletUtils.tokenBalance(token, prices, chain, address) { it }.firstOrNull()
    }

    /** The wallet's address on each chain ([WalletSession.addresses]). */
    @JvmStatic
    fun addresses(): Map<Chain, String> = WalletSession.addresses()

    /** The wallet's key on [chain]; null when the wallet is locked or has none. */
    @JvmStatic
    fun privateKey(context: Context, chain: Chain): PrivateKey? = WalletSession.getPrivateKey(context, chain)
}
