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

    /**
     * The group link [url] names (`https://links.example/g/{id}?t={token}` or `?by={address}`, the
     * forms [GroupLink.toShareUrl] writes); null for any other text or a group id that is not one.
     */
    @JvmStatic
    fun parseWallet(url: String): Wallet? {
        val match = GroupLink.groupLinkPattern.find(url.trim()) ?: return null
        val groupId = match.groupValues[1]
        if (!GroupLink.groupIdPattern.matches(groupId)) return null
        val query = match.groupValues[2].split('&').mapNotNull {
            val parts = it.split('=', limit = 2)
            if (parts.size == 2) parts[0] to java.net.URLDecoder.decode(parts[1], "UTF-8") else null
        }.toMap()
        val by = query["by"].orEmpty().let { if (it.isNotEmpty() && GroupLink.hexPattern.matches(it)) "0x$it" else it }
        return GroupLink(groupId, by, "", query["t"].orEmpty())
    }
}
