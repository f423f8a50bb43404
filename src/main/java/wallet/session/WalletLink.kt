package wallet.session

import app.lab.AccountRepository
import app.lab.LabException
import app.lab.LabState

import android.content.Context
import app.chat.Chain
import app.chat.WalletSession
import java.io.IOException
import kotlinx.coroutines.flow.update
import org.json.JSONObject

// The chat account's wallet link: the steps the login and the session start (loginAndSync) run,
// outside AccountRepository because they read the wallet (WalletSession).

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

/** The login's own link attempt ([AccountRepository.linkWallet], auto): a failure is logged, not thrown. */
suspend fun AccountRepository.autoLinkWallet(context: Context) {
    try {
        linkWallet(context, true)
    } catch (e: LabException) {
        appendLog("自动链接钱包失败：${e.message}")
    } catch (e: IOException) {
        appendLog("自动链接钱包失败：${e.message}")
    } catch (e: app.chat.WalletIdentityException) {
        appendLog("自动链接钱包失败：${e.message}")
    }
    state.update { it.copy(walletAutoLinkDone = true) }
}
