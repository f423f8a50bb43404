package app.wallet.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.account.ScreenContentLambda
import app.chat.ChatStore2
import app.chat.ChatThread
import app.chat.ProfileEntry
import app.chat.ReportReason
import app.pin.PinActionTask
import app.resources.StringResources
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The contact page's (ConversationScreen's) pieces: its top bar, its body, and the address, block,
// delete-contact and report-result dialogs' parts.

/** The contact page's back bar: the lowered bar the settings sub-screens use (ScreenContentLambda 0). */
@Composable
internal fun ConversationTopBar(onBack: () -> Unit) {
    ScreenContentLambda(0) { onBack() }.invoke(currentComposer, 0)
}

/** The contact page's body: [ContactDetailContent], its fields in this order. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ChatScreenHost(
    padding: PaddingValues,
    mutedColor: Color,
    showBack: Boolean,
    displayName: String,
    scope: CoroutineScope,
    context: Context,
    onOpenChat: (String) -> Unit,
    address: String,
    onBack: () -> Unit,
    localNameChanged: Boolean,
    peerAddress: String,
    nick: String?,
    localName: MutableState<String>,
    profile: ProfileEntry?,
    onOpenTxHistory: (String?) -> Unit,
    selectedChoice: MutableState<String?>,
    showPeerAddress: MutableState<Boolean>,
    showMenu: MutableState<Boolean>,
    thread: ChatThread?,
    showChoiceDialog: MutableState<Boolean>,
    showThreadDialog: MutableState<Boolean>,
    showAddressDialog: MutableState<Boolean>,
) = ContactDetailContent(
    mutedColor, showBack, displayName, scope, context, onOpenChat, address, onBack, localNameChanged, peerAddress,
    nick, localName, profile, onOpenTxHistory, selectedChoice as MutableState<String>, showPeerAddress, showMenu,
    thread, showChoiceDialog, showThreadDialog, showAddressDialog,
)(padding)

/** The peer's wallet address: its QR code (the page's "their QR code" row) and the text, selectable, with a copy button (the first commit's [CopyOrShareAction] 0). */
@Composable
internal fun PeerAddressDialog(address: String, onDismiss: () -> Unit) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                CopyOrShareAction(0, context, address).invoke()
                onDismiss()
            }) { Text(StringResources.get(R.string.copy)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(StringResources.get(R.string.close)) } },
        text = {
            Column(horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                app.pin.PinFieldView.Render(address, Modifier.background(Color.White).padding(12.dp).size(200.dp), 0)
                SelectionContainer { Text(address) }
            }
        },
    )
}

@Composable
internal fun DialogCancelButton(shown: MutableState<Boolean>) =
    TextButton(onClick = { shown.value = false }) { Text(StringResources.get(R.string.cancel)) }

// The block, delete-contact and report dialogs' title and text: ContactDialogContent 24 and 23, 0 and 1, 3.
@Composable
internal fun ThreadDialogTitle() = ContactDialogContent(24).invoke(currentComposer as c2.r_2, 0)

@Composable
internal fun ThreadDialogText() = ContactDialogContent(23).invoke(currentComposer as c2.r_2, 0)

@Composable
internal fun AddressDialogTitle() = ContactDialogContent(0).invoke(currentComposer as c2.r_2, 0)

@Composable
internal fun AddressDialogText() = ContactDialogContent(1).invoke(currentComposer as c2.r_2, 0)

@Composable
internal fun ChoiceDialogTitle() = ContactDialogContent(3).invoke(currentComposer as c2.r_2, 0)

/**
 * The report dialog's form: the first commit's [ReportFormContent] kind 1 (a radio row per
 * [ReportReason], the privacy note, the false-report warning), then Report, which closes the dialog
 * and reports and blocks the peer for the picked reason ([PinActionTask] kind 3: the report's answer
 * into [result], the block into [blocked]).
 */
@Composable
internal fun ChoiceDialogOptions(
    @Suppress("UNUSED_PARAMETER") mutedColor: Color,
    thread: ChatThread?,
    scope: CoroutineScope,
    context: Context,
    shown: MutableState<Boolean>,
    blocked: MutableState<Boolean>,
    result: MutableState<String?>,
) = Column {
    val reason = remember { mutableStateOf(ReportReason.entries.first()) }
    ReportFormContent(reason, false, 1)
    TextButton(onClick = { PinActionTask(thread, scope, shown, context, reason.value, blocked, result).invoke() }) { ReportButtonLabel() }
}

/** Leaves the page once its conversation is gone: out of the chat when opened from one, else back. */
private fun endConversation(threadId: String, onConversationEnded: () -> Unit, onBack: () -> Unit) =
    if (threadId.isNotEmpty()) onConversationEnded() else onBack()

/** Blocks the peer ([ContactStore.block]: the direct chat's consent denied), then leaves the page. */
@Composable
internal fun ThreadDialogConfirm(
    context: Context,
    onConversationEnded: () -> Unit,
    onBack: () -> Unit,
    busy: MutableState<Boolean>,
    shown: MutableState<Boolean>,
    displayName: String,
    threadId: String,
    scope: CoroutineScope,
    thread: ChatThread?,
) = TextButton(
    enabled = !busy.value,
    onClick = {
        busy.value = true
        scope.launch {
            val peer = thread?.direct?.peerInboxId
            val blocked = peer != null && runCatching { ContactStore.block(context, peer) }.isSuccess
            busy.value = false
            shown.value = false
            if (blocked) {
                Toast.makeText(context, StringResources.get(R.string.block_contact_message), Toast.LENGTH_SHORT).show()
                endConversation(threadId, onConversationEnded, onBack)
            } else {
                Toast.makeText(context, StringResources.get(R.string.action_failed), Toast.LENGTH_SHORT).show()
            }
        }
    },
) { TextButtonLambda(R.string.block, 1).invoke(this, currentComposer as app.callbacks.r_2, 0) }

/** Deletes the contact and hides its conversation on this phone, then leaves the page. */
@Composable
internal fun AddressDialogConfirm(
    context: Context,
    onConversationEnded: () -> Unit,
    onBack: () -> Unit,
    busy: MutableState<Boolean>,
    shown: MutableState<Boolean>,
    address: String,
    threadId: String,
    scope: CoroutineScope,
) = TextButton(
    enabled = !busy.value,
    onClick = {
        busy.value = true
        scope.launch {
            ContactStore.delete(context, address)
            (ChatStore2.findThread(threadId) ?: ChatStore2.findByPeer(address))?.let { ChatStore2.hideConversation(context, it) }
            busy.value = false
            shown.value = false
            Toast.makeText(context, StringResources.get(R.string.delete_contact_message), Toast.LENGTH_SHORT).show()
            endConversation(threadId, onConversationEnded, onBack)
        }
    },
) { Text(StringResources.get(R.string.delete), color = MaterialTheme.colorScheme.error) }

/**
 * Closes the report's result; when the report also blocked the peer ([blocked] set by the report),
 * the page is left as after a block (the first commit's [ToggleResetAction]: out of the chat when
 * opened from one, else back).
 */
internal fun closeChoiceResult(
    result: MutableState<String?>,
    blocked: MutableState<Boolean>,
    threadId: String,
    onConversationEnded: () -> Unit,
    onBack: () -> Unit,
) {
    ToggleResetAction(result as c2.i1_2<*>, blocked as c2.i1_2<*>, threadId.ifEmpty { null }, onConversationEnded as bk.a_2, onBack as bk.a_2, 0)
        .invoke()
}

/** The result's button: the first commit's ([ComposeBranchLambda] 1, its action [closeChoiceResult]'s [ToggleResetAction]). */
@Composable
internal fun ChoiceResultConfirm(
    threadId: String,
    onConversationEnded: () -> Unit,
    onBack: () -> Unit,
    result: MutableState<String?>,
    blocked: MutableState<Boolean>,
) = ComposeBranchLambda(onConversationEnded as bk.a_2, threadId.ifEmpty { null }, onBack, result as Any, blocked as c2.i1_2<*>, 1)
    .invoke(currentComposer, 0)
