package app.wallet.ui3

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.callbacks.DispatchingLambda
import app.chat.ChatStore2
import app.chat.PendingShare
import app.resources.StringResources
import app.wallet.ui2.ChatScreenLambda
import app.wallet.ui2.ToggleSelectionAction
import cc.solulu.wallet.R
import com.valtatix.android.internal.common.json_rpc.domain.relay.ComposeActionLambda
import kotlinx.coroutines.CoroutineScope

/** What another app shares into this one (its share sheet's Solulu): a file ([Intent.EXTRA_STREAM]) or text, waiting in [ChatStore2.pendingShare]. */
fun takeShare(intent: Intent?) {
    if (intent?.action != Intent.ACTION_SEND) return
    @Suppress("DEPRECATION")
    val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
    val text = intent.getStringExtra(Intent.EXTRA_TEXT)
    if (uri != null || !text.isNullOrBlank()) ChatStore2.pendingShare.value = PendingShare(uri, text)
}

/**
 * The waiting share's picker (the Messages tab shows it), through the first commit's pieces: a
 * chat's row toggles it ([ToggleSelectionAction]), the send button's "Send (n)" (ChatScreenLambda 3)
 * runs relay [ComposeActionLambda] kind 5 in [scope] (ShareToTargetsTask: `sendMediaCoroutine`, its
 * "Sending i/n", then the result, the one chat opened by [onOpenChat]); Cancel (DispatchingLambda 23:
 * StateResetter) drops the share.
 */
@Composable
internal fun SharePickerDialog(scope: CoroutineScope, onOpenChat: (String) -> Unit) {
    val share = ChatStore2.pendingShare.value as? PendingShare ?: return
    val context = LocalContext.current
    val selected = remember(share) { mutableStateOf<Any?>(emptySet<String>()) }
    val status = remember(share) { mutableStateOf<Any?>(null) }
    ChatStore2.dataVersion()
    val targets = ChatStore2.getActiveThreads()
    val chosen = selected.value as? Set<*> ?: emptySet<String>()
    AlertDialog(
        onDismissRequest = {},
        title = { Text(StringResources.get(R.string.share)) },
        text = {
            Column {
                status.value?.let { Text(it.toString()) }
                ThreadChecklist(targets, chosen, selected)
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    val picked = targets.filter { it.threadId in chosen }
                    ComposeActionLambda(scope, context, status.callback(), share, { id: Any? -> onOpenChat(id as String) }, 5).invoke(picked)
                },
                enabled = chosen.isNotEmpty() && status.value == null,
            ) { ChatScreenLambda(3, selected.cell()).invoke(this, currentComposer, 0) }
        },
        dismissButton = { DispatchingLambda(share, 23).invoke(currentComposer, 0) },
    )
}

/** A Compose state under the stand-in names the first commit's callbacks take it by. */
private fun MutableState<Any?>.callback() = this as Any as app.callbacks.i1_2<Any?>
private fun MutableState<Any?>.cell() = this as Any as c2.i1_2<Any?>
