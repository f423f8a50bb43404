package app.lab

import android.content.Context
import app.chat.Chain
import app.chat.WalletSession
import java.io.IOException
import kotlinx.coroutines.flow.update
import org.json.JSONObject

// The chat account's wallet link: the steps the login and the session start (wallet.session) run,
// beside AccountRepository because they read the wallet (WalletSession).

/**
 * Readies the account for a login from [context]: the app context, and the wallet's Ethereum
 * address (lowercase) that [LabState.hasLinkedWallet] looks for, counted as linked when this
 * device's last link ([linkWallet]) was not undone since ("wallet_was_linked").
 */
suspend fun AccountRepository.initialize(context: Context) {
    appContext = context.applicationContext
    val address = WalletSession.getAddresses()[Chain.ETHEREUM]?.lowercase()
    val linked = address != null && getPreferences(context).getBoolean("wallet_was_linked", false)
    state.update { it.copy(walletAddress = address, linkedAddresses = if (linked) listOf(address!!) else emptyList()) }
}

/**
 * Links the wallet's Ethereum address to this chat identity, the counterpart of the unlink
 * (`BackgroundTask.unlinkWallet`): the wallet's own key and the root key sign
 * "Solulu Chat link\nuser: ...\nwallet: ..." and the server records it
 * (`POST /v1/identity/link`; [takeover] moves an address another identity holds). A wallet
 * whose key can't be read (PIN-locked) sets walletLinkNeedsUnlock and throws.
 */
suspend fun AccountRepository.linkWallet(context: Context, takeover: Boolean) {
    val rootKey = privateKey ?: throw LabException("未登录", 0)
    val userId = state.value.userId ?: throw LabException("未登录", 0)
    val address = WalletSession.getAddresses()[Chain.ETHEREUM]?.lowercase()
        ?: throw LabException("还没有钱包", 0)
    val walletKey = WalletSession.getPrivateKey(context, Chain.ETHEREUM)
    if (walletKey == null) {
        state.update { it.copy(walletLinkNeedsUnlock = true) }
        throw LabException("钱包未解锁", 0)
    }
    val canonical = "Solulu Chat link\nuser: $userId\nwallet: $address"
    val body = JSONObject()
        .put("wallet_address", address)
        .put("wallet_signature", signMessage(canonical, walletKey))
        .put("root_signature", signMessage(canonical, rootKey))
        .put("takeover", takeover)
    try {
        val json = JSONObject(apiRequest("POST", "/v1/identity/link", body.toString()))
        appendLog("链接钱包地址 $address → ${json.optBoolean("linked", true)}")
    } catch (e: LabException) {
        state.update { it.copy(walletLinkError = e.message) }
        throw e
    }
    getPreferences(context).edit().putBoolean("wallet_was_linked", true).remove("wallet_unlinked_by_user").apply()
    state.update {
        it.copy(
            walletAddress = address, linkedAddresses = (it.linkedAddresses + address).distinct(),
            walletLinkNeedsUnlock = false, walletLinkError = null, walletUnlinkedElsewhere = false,
        )
    }
    refreshAccount()
}

/** The login's own link attempt ([linkWallet] without takeover): a failure is logged, not thrown. */
suspend fun AccountRepository.autoLinkWallet(context: Context) {
    try {
        linkWallet(context, false)
    } catch (e: LabException) {
        appendLog("自动链接钱包失败：${e.message}")
    } catch (e: IOException) {
        appendLog("自动链接钱包失败：${e.message}")
    }
    state.update { it.copy(walletAutoLinkDone = true) }
}
