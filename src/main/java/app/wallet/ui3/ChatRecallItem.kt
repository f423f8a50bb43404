package app.wallet.ui3

import android.widget.Toast
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.index.ChatLabSettings
import app.lab.AccountRepository
import app.lab.LabMessage
import app.resources.StringResources
import app.wallet.ui2.ChatMessage
import app.wallet.ui2.DeleteMessageComposable
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The long-press menu's recall of [message], as the chat row (`ChatMessageItem`) allows it: an own
 * sent message, in a group at any time, in a direct chat within the recall window. The item and its
 * confirmation are drawn by [DeleteMessageComposable] (cases 0-1 the item, 2 and 3 the dialog);
 * confirmed, [AccountRepository.recallMessage] posts the redaction in the screen's [scope]. [onDone]: the
 * menu closes.
 */
@Composable
internal fun RecallItem(message: LabMessage, group: Boolean, scope: CoroutineScope, onDone: () -> Unit) {
    val context = LocalContext.current
    val inWindow = System.currentTimeMillis() - message.ts <= ChatLabSettings.recallWindowSeconds(context) * 1000L
    if (!message.mine || !message.eventId.startsWith("$") || !(group || inWindow)) return
    val item = ChatMessage(message.eventId, message.body, message.ts, true, message.sender)
    val confirming = remember { mutableStateOf(false) }
    TextButton(onClick = { confirming.value = true }) {
        DeleteMessageComposable(item, 1).invoke(currentComposer, 0)
        DeleteMessageComposable(item, 0).invoke(currentComposer, 0)
    }
    if (!confirming.value) return
    AlertDialog(
        onDismissRequest = { confirming.value = false },
        title = { DeleteMessageComposable(item, 2).invoke(currentComposer, 0) },
        text = { DeleteMessageComposable(item, 3).invoke(currentComposer, 0) },
        confirmButton = {
            TextButton(onClick = {
                confirming.value = false
                onDone()
                scope.launch {
                    runCatching { AccountRepository.recallMessage(message.roomId, message.eventId) }.onFailure {
                        Toast.makeText(context, StringResources.get(R.string.action_failed), Toast.LENGTH_SHORT).show()
                    }
                }
            }) { Text(StringResources.get(R.string.recall)) }
        },
        dismissButton = { TextButton(onClick = { confirming.value = false }) { Text(StringResources.get(R.string.cancel)) } },
    )
}
