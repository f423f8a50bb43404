/*
 * Turns a flow of strings into repeated loadConversation calls. emit ignores the string and calls
 * refreshAfterDelay, which passes all sixteen constructor values unchanged to loadConversation and
 * then suspends for 300 ms before returning.
 */
package app.wallet.ui2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.callbacks.StateCell
import app.chat.ChatThread
import app.chat.GroupInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedRefresher(
    val label: String,
    val settings: ChatThread,
    val service: GroupInfo,
    val accountState: StateCell,
    val walletState: StateCell,
    val networkState: StateCell,
    val chainState: StateCell,
    val appContext: Context,
    val balanceState: StateCell,
    val feeState: StateCell,
    val nonceState: StateCell,
    val errorState: StateCell,
    val enabled: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val viewContext: Context,
    val loadingState: StateCell,
) : FlowCollector<String> {
    /**
     * Suspends the caller through both the load and the pause, so emit, and whoever awaits it,
     * resumes only after both finish.
     */
    suspend fun refreshAfterDelay() {
        loadConversation(
            this.label,
            this.settings,
            this.service,
            this.accountState,
            this.walletState,
            this.networkState,
            this.chainState,
            this.appContext,
            this.balanceState,
            this.feeState,
            this.nonceState,
            this.errorState,
            this.enabled,
            this.lifecycleOwner,
            this.viewContext,
            this.loadingState,
        )
        // Short pause before the next emitted value is handled
        delay(300L)
    }

    /**
     * A cancellation during the pause ends emit with the coroutine's cancellation exception
     * instead of returning normally.
     */
    override suspend fun emit(value: String) {
        refreshAfterDelay()
    }
}
