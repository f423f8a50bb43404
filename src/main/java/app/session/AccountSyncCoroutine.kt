/*
 * Suspend helpers that restore an account session, open a chat thread and look up a USD price for
 * a token. restoreLogin loads the private key, restores the session while holding
 * AccountRepository.sendMutex, then updates the shared state and refreshes, sending any failure to
 * reportError. convertPrice leaves priceUsd null when no priced token is available or the lookup
 * fails.
 */
package app.session

import android.content.Context
import app.call.DispatchLambda
import app.call.PriceLookupLambda
import app.callbacks.i1_2
import app.flow.ComposeBlock
import app.playback.q_2
import app.ui3.he_2
import app.util.w9_2
import app.media2.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.chat.ChatRepository
import app.chat.ChatStore2
import app.chat.ChatThread
import app.chat.StableTokenInfo
import app.lab.AccountRepository
import app.wallet.ui2.loadToken
import java.math.BigDecimal
import java.util.concurrent.CancellationException

class AccountSyncCoroutine {
    suspend fun CoroutineScope.runTelecomTask(task: RoomTelecomTask, onTelecom: y_2, onText: q_2, state: DispatchLambda, refreshBalances: TaskCallback, refreshThreads: TaskCallback, playFirstVideo: ComposeBlock) {
        try {
            he_2.b(onTelecom, ChatActionLambda(refreshThreads, kotlin.jvm.internal.a0_2(), task.handler, onText, playFirstVideo, refreshBalances, state, null))
        } catch (cause: CancellationException) {
            // Report the cancellation; only rethrow when this scope itself is no longer active.
            task.eventChannel?.trySend(CancelledEvent)
            if (!isActive) throw cause
        }
    }

    suspend fun restoreLogin(context: Context, walletAddress: String, rootAddress: String) {
        try {
            AccountRepository.privateKey = ChatRepository.readPrivateKey(context)
            // Holding sendMutex keeps this restore from overlapping other code that locks the same
            // mutex.
            AccountRepository.sendMutex.withLock { AccountRepository.restoreSession(context, walletAddress, rootAddress) }
            // The new addresses are written only after restoreSession returns, and any balance
            // scan flag is cleared.
            AccountRepository.state.update { it.copy(walletAddress = walletAddress, rootAddress = rootAddress, balanceScanInProgress = false) }
            AccountRepository.refresh()
        } catch (error: Throwable) {
            AccountRepository.reportError("恢复登录失败", error)
        }
    }

    suspend fun resolveThread(knownThread: ChatThread?, context: Context, peerAddress: String, loading: i1_2<Boolean>, targetAddress: String?, onResolved: kotlin.jvm.functions.Function0<Unit>, onFailed: kotlin.jvm.functions.Function0<Unit>) {
        // Fall back to looking the thread up by its resolved id when none was passed in.
        val thread = knownThread ?: runCatching { ChatStore2.resolveThreadId(context, peerAddress) }.getOrNull()
            ?.let { threadId -> ChatStore2.getThreads().firstOrNull { it.threadId == threadId } }
        if (thread != null) ChatStore2.openThread(context, thread)
        // The loading flag is cleared whether or not a thread was found.
        loading.value = false
        // The callback is chosen by targetAddress alone, not by whether a thread was opened.
        if (targetAddress != null) onResolved() else onFailed()
    }

    suspend fun convertPrice(symbol: String, tokenList: i1_2<Any?>, creditToken: i1_2<StableTokenInfo?>, tokenError: i1_2<Any?>, priceUsd: i1_2<BigDecimal?>) {
        // creditToken is read only after loadToken returns.
        loadToken(symbol, tokenList, creditToken, tokenError)
        val token = creditToken.value
        // Unpriced tokens skip the lookup and clear any earlier price.
        if (token == null || token.isUnpriced()) { priceUsd.value = null; return }
        priceUsd.value = runCatching {
            // A missing priceKey entry, a wrong value type or a thrown error all end as a null
            // price.
            val tokens = w9_2.g(token)
            (withContext(Dispatchers.IO, PriceLookupLambda(tokens, null)) as Map<*, *>)[token.priceKey()] as BigDecimal?
        }.getOrNull()
    }
}
