package app.wallet.ui3

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat.ChatStore2
import app.chat.ChatThread
import app.chat.ChatRepository
import app.chat.MediaRef
import app.lab.AccountRepository
import app.lab.LabMessage
import app.preferences.ActionCoroutine
import app.resources.StringResources
import app.wallet.ui2.AutoScrollToBottomEffect
import app.wallet.ui2.BiometricLockHelper
import app.wallet.ui2.ChatMessage
import app.wallet.ui2.ShareSheetContent
import app.chat.saveToFile
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.foundation.layout.fillMaxSize
import app.wallet.ui2.PullToRefreshContent
import app.wallet.ui2.DeleteMessageComposable
import app.wallet.ui2.DeliveryState
import app.wallet.ui2.MessageForwarder
import app.wallet.ui2.ChatScreenLambda
import app.wallet.ui2.ToggleSelectionAction
import androidx.compose.material3.Checkbox
import com.valtatix.android.internal.common.json_rpc.domain.relay.ComposeActionLambda
import app.wallet.ui2.MessageMenu
import app.wallet.ui2.ReactionSummary
import app.wallet.ui2.StateAction
import app.wallet.ui2.quickReactions
import app.wallet.ui2.quotePreview
import app.wallet.ui2.quoteSenderName
import app.wallet.ui2.writeAndOpen
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The conversation's messages through the first commit's list (PullToRefreshContent), its rows
 * (ChatMessageItem, MessageBubble) and the states their actions report into, hosted as its screen
 * would: SetStateAction 0 and 1 (recall an own message, an admin's delete of another's), 2 (the
 * quick reactions), 3 (forward: MessageForwarder), MessageActions (the long-pressed message's menu: reply, copy, forward,
 * recall; the menu shown by the conversation's frame, whose Reply sets the input bar's reply) and
 * ChatMessageItemRef 6 (open a message's media: a picture in the first commit's viewer).
 */

/** The states the conversation's rows write and its bars read. */
class ChatRowStates(
    /** The long-pressed message's menu and its quick reactions, which the conversation's frame shows. */
    val menu: MutableState<Any?> = mutableStateOf(null),
    val react: MutableState<Any?> = mutableStateOf(null),
    /** The senders' names by id. */
    val names: MutableState<Map<String, String>> = mutableStateOf(emptyMap()),
) {
    val recall = mutableStateOf<Any?>(null)
    val adminDelete = mutableStateOf<Any?>(null)
    val forward = mutableStateOf<Any?>(null)
    val openMedia = mutableStateOf<Any?>(null)
    val messages = mutableStateOf<List<ChatMessage>>(emptyList())
    val readTime = mutableStateOf<Long?>(null)
    /** The messages still on their way (none here: the list shows them), which a bubble's growth scroll counts. */
    val scroll = mutableStateOf<Any?>(emptyList<ChatMessage>())
    /** What the row keeps no screen logic for: its selection cells and bubble heights. */
    val selected = mutableStateOf<Any?>(null)
    val highlighted = mutableStateOf<Any?>(null)
    val deleting = mutableStateOf<Any?>(null)
    val selecting = mutableStateOf<Any?>(null)
    val heights = HashMap<String, String>()
}

/** A synced message as the row shows it: its media's reference once uploaded, reactions (by emoji, `app.lab.SortComparator` 2), a failed send. */
internal fun chatMessage(message: LabMessage, me: String?): ChatMessage {
    val media = message.attachment
    val ref = media?.let(ChatRepository::mediaRef)
    val seconds = media?.durationMs?.takeIf { it > 0 }?.div(1000)
    return ChatMessage(
        message.eventId, message.body, message.ts, message.mine, message.sender, ref, media?.size ?: 0,
        videoDurationSeconds = seconds.takeIf { media?.kind == "video" }, videoThumb = media?.thumb, mediaMime = media?.mime,
        mediaName = media?.name, voiceSeconds = seconds.takeIf { media?.kind == "voice" }, waveform = media?.waveform,
        replyTo = message.replyToId, deleted = message.deleted,
        reactions = message.reactions.map { (emoji, users) -> ReactionSummary(emoji, users.size, me != null && me in users) }.sortedWith(app.lab.SortComparator(2)),
        redPacket = message.redPacket, delivery = if (message.error != null) DeliveryState.FAILED else DeliveryState.PUBLISHED,
        system = message.system,
    )
}

private fun toast(context: Context, res: Int) = Toast.makeText(context, StringResources.get(res), Toast.LENGTH_SHORT).show()

/**
 * The messages of [thread] ([threadId]) as ChatMessageItem rows in PullToRefreshContent's list; a
 * link opens through [onOpenLink]. The row's states land in [states]: recall and delete ask first
 * (their confirm is [recallConfirm]), forward picks a chat, a media tap downloads and opens the file.
 */
@Composable
internal fun ChatMessageList(
    states: ChatRowStates, thread: ChatThread?, threadId: String, messages: List<LabMessage>, me: String?,
    onOpenLink: (String) -> Unit, modifier: Modifier, recallConfirm: @Composable (MutableState<Any?>, ChatMessage) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val rows = messages.map { chatMessage(it, me) }
    states.messages.value = rows
    val defaultName = thread?.let { threadTitle(context, it) } ?: ""
    // Each member's name as the sender of a message (the first commit's SenderNameLookup).
    states.names.value = remember(thread, ChatStore2.groupMembers(threadId)) {
        val room = AccountRepository.findRoom(threadId)
        val s = AccountRepository.state.value
        if (thread == null || room == null) emptyMap()
        else room.members.associateWith(app.lab.SenderNameLookup(me, context, thread, room, s.nicknames, s.rootAddress.orEmpty()))
    }
    // The delivery label stands under this user's last message, while read receipts are on.
    val receipts = context.getSharedPreferences("solulu_chat", 0).getBoolean("read_receipts_enabled", true)
    // The rows are the first commit's list (PullToRefreshContent: a ChatMessageItem a message), each
    // cell in the place its rows hand it on from (PullToRefreshListContent).
    val list = PullToRefreshContent(
        context.applicationContext, context, lifecycleOwner as androidx.lifecycle.v_2, states.highlighted as MutableState<*> as MutableState<String>,
        states.selected, states.menu, states.messages as MutableState<*> as MutableState<Any?>, states.scroll,
        states.names as MutableState<*> as MutableState<Any?>, states.recall, states.adminDelete, states.readTime as MutableState<*> as MutableState<Any?>,
        states.react, states.forward, states.deleting, states.selecting, states.openMedia, defaultName, threadId,
        states.heights as HashMap<*, *> as HashMap<String, Any>, listState, scope, thread?.group, thread, receipts,
    )
    val links = remember(onOpenLink) { object : UriHandler { override fun openUri(uri: String) = onOpenLink(uri) } }
    CompositionLocalProvider(LocalUriHandler provides links) {
        Box(modifier) { list(this as Any as androidx.compose.foundation.layout.a_2) }
    }
    // The newest message shows: on opening, and as messages come unless the reader went up to older
    // ones (the first commit's AutoScrollToBottomEffect; the messages still on their way are [ChatRowStates.scroll]).
    val opened = remember { System.currentTimeMillis() }
    val loaded = remember { mutableStateOf(false) }
    LaunchedEffect(rows.size) {
        AutoScrollToBottomEffect(
            listState as Any as k1.u_2, opened, states.messages as Any as c2.i1_2<List<ChatMessage>>,
            states.scroll as Any as c2.i1_2<List<ChatMessage>>, loaded as Any as c2.i1_2<Boolean>,
        ).invoke(this)
    }
    // The dialogs' sends run in the list's scope: a dialog leaves the screen as its send starts.
    RecallDialog(states.recall, recallConfirm)
    RecallDialog(states.adminDelete, recallConfirm)
    ForwardDialog(states.forward, threadId, scope)
    // A media tap (ChatMessageItemRef 6): downloaded and decrypted; a picture shows in the first
    // commit's viewer ([PictureViewer]), another file opens as ChatAttachmentItem does.
    val media = states.openMedia.value as? MediaRef
    val picture = remember { mutableStateOf<Triple<ByteArray, String, String>?>(null) }
    LaunchedEffect(media) {
        media ?: return@LaunchedEffect
        states.openMedia.value = null
        scope.launch {
            val message = rows.firstOrNull { it.attachment == media }
            val mime = message?.mediaMime ?: "application/octet-stream"
            val name = message?.mediaName ?: media.filename
            val blob = runCatching { withContext(Dispatchers.IO) { ActionCoroutine(media, mime) } }.getOrNull()
            if (blob == null) toast(context, app.chat.ExpiredStatus.INSTANCE.code)
            else if (mime.startsWith("image/")) picture.value = Triple(blob.data, name, mime)
            else writeAndOpen(context, blob.data, name, false, mime)
        }
    }
    picture.value?.let { (bytes, name, mime) -> PictureViewer(bytes, name, mime, scope) { picture.value = null } }
}

/**
 * A picture full size in the first commit's viewer (`ShareSheetContent` 0: pinch and double-tap
 * zoom, close, share on through the system's share sheet, save to the phone's pictures).
 */
@Composable
private fun PictureViewer(bytes: ByteArray, name: String, mime: String, scope: CoroutineScope, onClose: () -> Unit) {
    val context = LocalContext.current
    val bitmap = remember(bytes) { android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap() }
    val scale = remember { mutableStateOf<Any?>(1f) }
    val offsetX = remember { mutableStateOf<Any?>(0f) }
    val offsetY = remember { mutableStateOf<Any?>(0f) }
    androidx.compose.ui.window.Dialog(onClose, androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false)) {
        androidx.compose.material3.Surface(Modifier.fillMaxSize(), color = androidx.compose.ui.graphics.Color.Black) {
            ShareSheetContent(
                bitmap, onClose, scale.cell(), offsetX.cell(), offsetY.cell(),
                { scope.launch { writeAndOpen(context, bytes, name, true, mime) } },
                {
                    scope.launch {
                        val saved = withContext(Dispatchers.IO) { ChatRepository.saveFile(context, saveToFile(context, bytes, name), mime) }
                        toast(context, if (saved) R.string.media_saved else R.string.media_save_failed)
                    }
                },
            ).invoke(currentComposer, 0)
        }
    }
}

/** A Compose state under the stand-in name the first commit's lowered composables take it by. */
private fun MutableState<Any?>.cell() = this as Any as c2.i1_2<Any?>

/** The question before a recall (an own message) or delete (another's, by a group admin): the redaction naming it. */
@Composable
private fun RecallDialog(state: MutableState<Any?>, confirm: @Composable (MutableState<Any?>, ChatMessage) -> Unit) {
    val message = state.value as? ChatMessage ?: return
    AlertDialog(
        onDismissRequest = { state.value = null },
        title = { DeleteMessageComposable(message, 2).invoke(currentComposer, 0) },
        text = { DeleteMessageComposable(message, 3).invoke(currentComposer, 0) },
        // The first commit's confirm button (MainScreenContent): the dialog closes, the recall runs.
        confirmButton = { confirm(state, message) },
        dismissButton = { TextButton(onClick = { state.value = null }) { Text(StringResources.get(R.string.cancel)) } },
    )
}

/**
 * Forward (SetStateAction 3): the first commit's picker of the other chats, several at once (a row's
 * tap toggles it: [ToggleSelectionAction]; the send button's label "Send (n)": ChatScreenLambda 3);
 * the send ([ComposeActionLambda] kind 3: SendToTargetsTask, [MessageForwarder]) closes it, the result shows.
 */
@Composable
private fun ForwardDialog(state: MutableState<Any?>, threadId: String, scope: CoroutineScope) {
    val context = LocalContext.current
    val result = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(result.value) { result.value?.let { Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show(); result.value = null } }
    val message = state.value as? ChatMessage ?: return
    val selected = remember(message) { mutableStateOf<Any?>(emptySet<String>()) }
    ChatStore2.dataVersion()
    val targets = ChatStore2.getActiveThreads().filter { it.id != threadId }
    val chosen = selected.value as? Set<*> ?: emptySet<String>()
    AlertDialog(
        onDismissRequest = { state.value = null },
        title = { Text(StringResources.get(R.string.forward_message)) },
        text = {
            Column { ThreadChecklist(targets, chosen, selected) }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    val send = ComposeActionLambda(scope, selected.cell(), message, context, result.cell(), 3)
                    val picked = targets.filter { it.threadId in chosen }
                    state.value = null
                    send.invoke(picked)
                },
                enabled = chosen.isNotEmpty(),
            ) { ChatScreenLambda(3, selected.cell()).invoke(this, currentComposer, 0) }
        },
        dismissButton = { TextButton(onClick = { state.value = null }) { Text(StringResources.get(R.string.cancel)) } },
    )
}

/** [targets] with a check box each; a tap toggles the thread in [selected] (the first commit's ToggleSelectionAction). */
@Composable
internal fun ThreadChecklist(targets: List<ChatThread>, chosen: Set<*>, selected: MutableState<Any?>) {
    val context = LocalContext.current
    for (thread in targets) {
        val checked = thread.threadId in chosen
        Row(
            Modifier.fillMaxWidth().clickable { ToggleSelectionAction(!checked, thread, selected as Any as app.callbacks.i1_2<*>).invoke() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked, null)
            Text(threadTitle(context, thread), Modifier.padding(vertical = 10.dp))
        }
    }
}

/**
 * The long-pressed message's menu (a dialog): its quick reactions while SetStateAction 2 holds it
 * (an emoji this user already gave is taken back), reply, copy, forward, recall or delete.
 */
@Composable
internal fun MessageMenuDialog(
    menuState: MutableState<Any?>, react: MutableState<Any?>, replyTo: MutableState<ChatMessage?>, onEmoji: (ChatMessage) -> (String) -> Unit,
) {
    val menu = menuState.value as? MessageMenu ?: return
    // A message still on its way has no event id to react to, answer or recall yet.
    if (AccountRepository.state.value.messages.firstOrNull { it.eventId == menu.message.id }?.pending != false) return
    val context = LocalContext.current
    val message = menu.message
    val close = { menuState.value = null; react.value = null }
    AlertDialog(
        onDismissRequest = close,
        text = {
            Column {
                if (react.value === message) {
                    // A pick goes to the first commit's EmojiSelectHandler ([onEmoji]: sendEmojiMessage).
                    val pick = remember(message) { onEmoji(message) }
                    Row(Modifier.horizontalScroll(rememberScrollState())) {
                        for (emoji in quickReactions) {
                            TextButton(onClick = { close(); pick(emoji) }) { Text(emoji) }
                        }
                    }
                }
                TextButton(onClick = { close(); replyTo.value = message }) { Text(StringResources.get(R.string.reply)) }
                if (message.attachment == null && message.text.isNotBlank()) {
                    TextButton(onClick = {
                        close()
                        BiometricLockHelper.copyToClipboard(context, message.text)
                        toast(context, R.string.copied)
                    }) { Text(StringResources.get(R.string.copy)) }
                }
                TextButton(onClick = { close(); menu.onForward() }) { Text(StringResources.get(R.string.forward)) }
                menu.onRecall?.let { recall ->
                    TextButton(onClick = { close(); recall() }) { DeleteMessageComposable(message, 0).invoke(currentComposer, 0) }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = close) { Text(StringResources.get(R.string.cancel)) } },
    )
}
