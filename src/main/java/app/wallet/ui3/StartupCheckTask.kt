/*
 * Startup loads chain data for the session addresses, then the token list, then clears its flag;
 * refresh reloads tokens only while its flag is true and then resets the shared refreshing flag.
 */
package app.wallet.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChainLoadCoroutine
import app.chat.PushManager
import app.chat.WalletSession
import kotlinx.coroutines.coroutineScope

class StartupCheckTask(
    private val context: Context,
    private val state: MutableState<Boolean>
) {
    suspend fun run() {
        runCatching {
            val addresses = WalletSession.addresses()
            coroutineScope(ChainLoadCoroutine(addresses, null, 0))
        }
        runCatching { TokenListLoader.loadTokens(context) }
        // Runs even when both loads fail, since each one is wrapped in runCatching.
        state.value = false
    }
}

class TokenRefreshTask(
    private val state: MutableState<Boolean>,
    private val context: Context
) {
    suspend fun run() {
        if (!state.value) return
        runCatching { TokenListLoader.loadTokens(context) }
        PushManager.refreshing.value = false
    }
}
