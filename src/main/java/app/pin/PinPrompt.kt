package app.pin

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.chat.PinStore
import app.resources.StringResources
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R

/**
 * The PIN prompt that [BiometricPrompter.request] waits on, over the main shell (the tree has its
 * pieces, not their host): the reason, the fields the mode asks for (the current PIN first to
 * change it, the new one twice to set it; one field to verify), the lockout or the last error.
 * Confirm runs the PIN screen's check (PinActionTask index 0) and answers the request true once it
 * left no message; Cancel answers false.
 */
@Composable
fun PinPrompt() {
    val request = BiometricPrompter.request.collectAsState().value ?: return
    val context = LocalContext.current
    val pin = remember(request) { mutableStateOf("") }
    val confirm = remember(request) { mutableStateOf("") }
    val oldPin = remember(request) { mutableStateOf("") }
    val lock = remember(request) { mutableStateOf(PinStore.lockRemainingMillis(context)) }
    val message = remember(request) { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = { request.deferred.complete(false) },
        title = {
            Text(StringResources.get(when (request.mode) {
                AuthMode.SET -> R.string.pin_set_title
                AuthMode.CHANGE -> R.string.pin_change_title
                else -> R.string.pin_verify_title
            }))
        },
        // The reason, the fields and the lockout or error: the PIN screen's body (WalletScreenLambda 0).
        text = { WalletScreenLambda(request, oldPin.cell(), message.cell(), pin.cell(), confirm.cell(), lock.cell(), 0).invoke(currentComposer, 0) },
        confirmButton = {
            TextButton(enabled = lock.value == 0L, onClick = {
                message.value = null
                PinActionTask(request, context, context as? MainActivity, pin, lock, message, confirm, oldPin).invoke()
                if (message.value == null) request.deferred.complete(true)
            }) { Text(StringResources.get(R.string.confirm)) }
        },
        dismissButton = {
            TextButton(onClick = { request.deferred.complete(false) }) { Text(StringResources.get(R.string.cancel)) }
        },
    )
}

/** A Compose state as the PIN screen's body (WalletScreenLambda) takes it, the same state under its lowered name. */
private fun androidx.compose.runtime.MutableState<*>.cell() = this as app.callbacks.MutableState<*>
