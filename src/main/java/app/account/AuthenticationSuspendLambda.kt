/*
 * Shows the wallet's recovery phrase only after a biometric prompt succeeds, and writes either the
 * phrase or an error message into Compose state. A cancelled prompt changes neither state. The
 * second function runs a task next to the collection of a state flow, both in the caller's
 * coroutine scope.
 */
package app.account

import android.content.Context
import androidx.compose.runtime.MutableState
import app.flow.FlowCollectorAdapter
import app.chat.WalletSession
import app.pin.AuthStateHolder
import app.pin.BiometricAuthenticator
import app.pin.SigningResultStatus
import app.util.CallActionTask
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.ui2.StringResources

internal suspend fun viewRecoveryPhrase(
    activity: MainActivity,
    context: Context,
    mnemonicState:MutableState<String?>,
    messageState:MutableState<String>
) {
    val result = BiometricAuthenticator.authenticate(activity, StringResources.get(R.string.view_recovery_phrase))
    if (result.isSuccess()) {
        mnemonicState.value = WalletSession.getMnemonic(context)
        return
    }
    // A cancelled prompt returns silently and leaves both states unchanged; every other failure
    // falls through to the message step.
    if (result.outcome == SigningResultStatus.CANCELLED) return

    // While errors are suppressed, the failure is dropped; otherwise an empty message from the
    // prompt is replaced by the generic failure text.
    if (!AuthStateHolder.suppressErrors.value) {
        val message = result.message
        messageState.value = message.ifEmpty {
            StringResources.get(R.string.authentication_failed)
        }
    }
}
internal suspend fun CoroutineScope.collectAndLaunch(
    flow: StateFlow<Any>,
    callAction:CallActionTask,
    collectorCallback:FlowCollector<Any>
) {
    // The task runs in a child coroutine, so it proceeds at the same time as the flow collection
    // below, which suspends this function.
    launch {
        callAction.collect()
    }
    flow.collect(FlowCollectorAdapter<Any>(collectorCallback))
    cancel()
}
