package app.pin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.PinStore
import app.resources.StringResources
import app.ui2.ThemeColors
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
    val verify = request.mode == AuthMode.VERIFY || request.mode == AuthMode.ENABLE_SHORTCUT
    val setting = request.mode == AuthMode.SET || request.mode == AuthMode.CHANGE
    AlertDialog(
        onDismissRequest = { request.deferred.complete(false) },
        title = {
            Text(StringResources.get(when (request.mode) {
                AuthMode.SET -> R.string.pin_set_title
                AuthMode.CHANGE -> R.string.pin_change_title
                else -> R.string.pin_verify_title
            }))
        },
        text = {
            Column {
                if (verify) {
                    Text(request.reason, color = ThemeColors.secondaryText, fontSize = 13.sp)
                    Text(StringResources.get(R.string.pin_verify_hint), color = ThemeColors.secondaryText, fontSize = 12.sp)
                    Spacer(Modifier.height(12.dp))
                }
                if (lock.value > 0L) {
                    Text(StringResources.get(R.string.pin_locked, (lock.value / 60000 + 1L).toString()), color = ThemeColors.accent, fontSize = 13.sp)
                } else {
                    if (request.mode == AuthMode.CHANGE) {
                        PinFieldView(oldPin.value, PinInputHandler(oldPin, message, 0), StringResources.get(R.string.pin_enter_old))
                    }
                    PinFieldView(pin.value, PinInputHandler(pin, message, 1),
                        StringResources.get(if (verify) R.string.pin_verify_title else R.string.pin_enter_new))
                    if (setting) {
                        PinFieldView(confirm.value, PinInputHandler(confirm, message, 2), StringResources.get(R.string.pin_set_again))
                    }
                    message.value?.let { Text(it, color = ThemeColors.accent, fontSize = 12.sp) }
                    if (setting) Text(StringResources.get(R.string.pin_set_note), color = ThemeColors.secondaryText, fontSize = 12.sp)
                }
            }
        },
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
