@file:JvmName("MediaPreviewKt")

package app.wallet.ui2

import androidx.compose.foundation.Image
import app.lab.roomMessages
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

// The media preview's file facade as ComposeScreen calls it. Kind 26 is showBackScreen's restart
// block, of a one-Function0 screen the tree lacks (see PreferenceUtils.showPreference); nothing
// builds kind 26, so it composes nothing.
fun showBackScreen(onBack: () -> Unit, composer: Composer, changed: Int) {}

/**
 * The conversation's one-text row as app.signing.ModuleContent kind 15 restarts it: the system
 * message's centred muted text ([MessageText]).
 */
fun MediaPreview(text: String, composer: Composer, changed: Int) = MessageText(text, composer, changed)

/**
 * The message menu's quick reactions, in the row's order (the zoom and message-select actions read
 * the field; the tree shows no set, so the common six).
 */
@JvmField
val quickReactions: List<String> = listOf("👍", "❤️", "😂", "😮", "😢", "🙏")

/** Sets a flag state to [value] (the preview's dialogs open and close through it). */
fun setFlag(state: androidx.compose.runtime.MutableState<in Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The message row ([MessageBubble]) under the name its restart block ([SettingsScreenContent])
 * calls: the quote and the invite card as that block holds them.
 */
@Suppress("UNCHECKED_CAST")
fun renderMessage(
    message: ChatMessage, showSender: Boolean, senderName: String, quote: oj.k_2?,
    onReact: () -> Unit, onForward: () -> Unit, onRecall: (() -> Unit)?, onRemove: (() -> Unit)?,
    onLongPress: Function1<*, *>, invite: GroupInviteCard?, onJoinCall: (() -> Unit)?, showTime: Boolean,
    onOpenMedia: Function1<*, *>, statusLabel: String?, onRetry: (() -> Unit)?, composer: Composer, changed: Int,
) = MessageBubble(
    message, showSender, senderName, quote as Any? as Pair<String, String>?, onReact, onForward, onRecall, onRemove, onLongPress,
    invite?.let { InviteCardData(it.title, it.button, it.link, it.action) }, onJoinCall, showTime, onOpenMedia, statusLabel, onRetry,
    composer, changed,
)

/**
 * A media message's preview ([ScreenRenderer] restarts it): the picture [thumbnail] (JPEG or PNG
 * bytes) [size] dp wide, clipped to [shape], with the play mark and the length when it is a video
 * ([durationSeconds]); without a picture the [label] (the file's name) on a plain tile. Tap and
 * long press go to [onClick] and [onLongClick].
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun mediaPreview(
    thumbnail: ByteArray?,
    durationSeconds: Int?,
    size: Int,
    label: String?,
    shape: app.geometry.CornerSpec,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    (previewContent(thumbnail, durationSeconds, size, label, shape as Any as androidx.compose.ui.graphics.Shape, onClick, onLongClick)
        as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/**
 * The media viewer's icon button ([ChatComposables.iconActionButton]: close, share, save) under the
 * name `app.support.ContentLambda` 2 restarts it by.
 */
fun labeledIcon(icon: b3.f_2, text: String, modifier: o2.r_2?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    ChatComposables.iconActionButton(icon as Any as androidx.compose.ui.graphics.vector.ImageVector, text, modifier, onClick, composer, changed, defaults)

/**
 * A media message's card (`PickerLambda` 1 restarts it): the [mediaPreview] of its [thumbnail],
 * [size] dp wide (a video's play mark and length from [durationSeconds], else the [label]), and the
 * [caption] under it when there is one; a tap runs [onClick] unless the [media] has expired.
 */
fun MediaCard(
    media: app.chat.MediaRef, size: Int, durationSeconds: Int?, thumbnail: ByteArray?, label: String?, caption: String?,
    onClick: () -> Unit, composer: Composer, changed: Int,
) = PreferenceUtils.run(composer, changed) {
    val open = if (media.expired) ({}) else onClick
    androidx.compose.foundation.layout.Column {
        previewContent(thumbnail, durationSeconds, size, label, androidx.compose.foundation.shape.RoundedCornerShape(12.dp), open, open)()
        if (!caption.isNullOrEmpty()) {
            Text(caption, Modifier.padding(top = 4.dp), color = app.ui2.ThemeColors.primaryText, fontSize = 14.sp)
        }
    }
}

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
private fun previewContent(
    thumbnail: ByteArray?,
    durationSeconds: Int?,
    size: Int,
    label: String?,
    shape: androidx.compose.ui.graphics.Shape,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
): @androidx.compose.runtime.Composable () -> Unit = {
    val bitmap = androidx.compose.runtime.remember(thumbnail) {
        thumbnail?.let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() }
    }
    Box(
        Modifier.size(size.dp).clip(shape).background(app.ui2.ThemeColors.card)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
        contentAlignment = Alignment.Center,
    ) {
        if (bitmap != null) {
            Image(bitmap, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            Text(label.orEmpty(), Modifier.padding(8.dp), color = app.ui2.ThemeColors.primaryText, fontSize = 13.sp, maxLines = 3)
        }
        if (durationSeconds != null) {
            Icon(Icons.Filled.PlayArrow, null, Modifier.size(36.dp), tint = Color.White)
            Text(
                "%d:%02d".format(durationSeconds / 60, durationSeconds % 60),
                Modifier.align(Alignment.BottomEnd).padding(6.dp),
                color = Color.White,
                fontSize = 11.sp,
            )
        }
    }
}

/**
 * [uploadAttachment] for the attachment with [id], as the queued media's send (its frame
 * `StateMachineContinuation`, the voice note and the picked file) calls it once the item is in
 * [attachments]; nothing when the item has left the list.
 */
@Suppress("UNCHECKED_CAST")
suspend fun sendMedia(
    context: android.content.Context,
    address: String,
    attachments: androidx.compose.runtime.MutableState<*>,
    thread: app.chat.ChatThread?,
    peer: app.chat.ChatPeer?,
    messagesState: androidx.compose.runtime.MutableState<*>,
    sendingState: androidx.compose.runtime.MutableState<*>,
    errorState: androidx.compose.runtime.MutableState<*>,
    replyState: androidx.compose.runtime.MutableState<*>,
    inputState: androidx.compose.runtime.MutableState<*>,
    scrollState: androidx.compose.runtime.MutableState<*>,
    draftState: androidx.compose.runtime.MutableState<*>,
    isGroupThread: Boolean,
    lifecycleOwner: androidx.lifecycle.v_2,
    appContext: android.content.Context,
    jobsState: androidx.compose.runtime.MutableState<*>,
    id: String,
) {
    val items = attachments as androidx.compose.runtime.MutableState<List<AttachmentItem>>
    val item = items.value.firstOrNull { it.id == id } ?: return
    uploadAttachment(
        item, context, address, items, thread, peer, messagesState, sendingState, errorState, replyState,
        inputState, scrollState, draftState, isGroupThread, lifecycleOwner, appContext, jobsState,
    )
}

/**
 * A picked [uri] into the conversation (`UriPickerCallback`; [asFile] from the file picker):
 * queued in [attachments] under a new id, then read, checked and sent ([MediaPrepareTask]) in [scope].
 */
@Suppress("UNCHECKED_CAST")
fun sendAttachment(
    context: android.content.Context,
    scope: kotlinx.coroutines.CoroutineScope,
    attachments: androidx.compose.runtime.MutableState<*>,
    peer: app.chat.GroupInfo?,
    errorState: androidx.compose.runtime.MutableState<*>,
    address: String,
    thread: app.chat.ChatThread,
    messagesState: androidx.compose.runtime.MutableState<*>,
    sendingState: androidx.compose.runtime.MutableState<*>,
    replyErrorState: androidx.compose.runtime.MutableState<*>,
    replyState: androidx.compose.runtime.MutableState<*>,
    inputState: androidx.compose.runtime.MutableState<*>,
    scrollState: androidx.compose.runtime.MutableState<*>,
    draftState: androidx.compose.runtime.MutableState<*>,
    isGroupThread: Boolean,
    lifecycleOwner: androidx.lifecycle.v_2,
    appContext: android.content.Context,
    jobsState: androidx.compose.runtime.MutableState<*>,
    uri: android.net.Uri,
    asFile: Boolean,
) {
    val task = queueMedia(
        context, attachments, peer, errorState, address, thread, messagesState, sendingState, replyErrorState, replyState,
        inputState, scrollState, draftState, isGroupThread, lifecycleOwner, appContext, jobsState, uri, asFile,
    )
    scope.launch { task.run() }
}

/**
 * A picked picture or video [uri] into the conversation, as [sendAttachment] takes it (not as a
 * file), read, checked and sent ([MediaPrepareTask]) in the caller's coroutine.
 */
suspend fun uploadMedia(
    context: android.content.Context,
    attachments: androidx.compose.runtime.MutableState<*>,
    peer: app.chat.GroupInfo?,
    errorState: androidx.compose.runtime.MutableState<*>,
    address: String,
    thread: app.chat.ChatThread,
    messagesState: androidx.compose.runtime.MutableState<*>,
    sendingState: androidx.compose.runtime.MutableState<*>,
    replyErrorState: androidx.compose.runtime.MutableState<*>,
    replyState: androidx.compose.runtime.MutableState<*>,
    inputState: androidx.compose.runtime.MutableState<*>,
    scrollState: androidx.compose.runtime.MutableState<*>,
    draftState: androidx.compose.runtime.MutableState<*>,
    isGroupThread: Boolean,
    lifecycleOwner: androidx.lifecycle.v_2,
    appContext: android.content.Context,
    jobsState: androidx.compose.runtime.MutableState<*>,
    uri: android.net.Uri,
) = queueMedia(
    context, attachments, peer, errorState, address, thread, messagesState, sendingState, replyErrorState, replyState,
    inputState, scrollState, draftState, isGroupThread, lifecycleOwner, appContext, jobsState, uri, false,
).run()

/** [uri] queued in [attachments] under a new id, and the task that reads, checks and sends it. */
@Suppress("UNCHECKED_CAST")
private fun queueMedia(
    context: android.content.Context,
    attachments: androidx.compose.runtime.MutableState<*>,
    peer: app.chat.GroupInfo?,
    errorState: androidx.compose.runtime.MutableState<*>,
    address: String,
    thread: app.chat.ChatThread,
    messagesState: androidx.compose.runtime.MutableState<*>,
    sendingState: androidx.compose.runtime.MutableState<*>,
    replyErrorState: androidx.compose.runtime.MutableState<*>,
    replyState: androidx.compose.runtime.MutableState<*>,
    inputState: androidx.compose.runtime.MutableState<*>,
    scrollState: androidx.compose.runtime.MutableState<*>,
    draftState: androidx.compose.runtime.MutableState<*>,
    isGroupThread: Boolean,
    lifecycleOwner: androidx.lifecycle.v_2,
    appContext: android.content.Context,
    jobsState: androidx.compose.runtime.MutableState<*>,
    uri: android.net.Uri,
    asFile: Boolean,
): MediaPrepareTask {
    val items = attachments as androidx.compose.runtime.MutableState<List<OutgoingMedia>>
    val id = java.util.UUID.randomUUID().toString()
    items.value = items.value + OutgoingMedia(id, uri, fromFile = asFile)
    return MediaPrepareTask(
        peer, id, asFile, context, uri, items, errorState as androidx.compose.runtime.MutableState<String?>, address, thread,
        messagesState as androidx.compose.runtime.MutableState<Any?>, sendingState as androidx.compose.runtime.MutableState<Any?>,
        replyErrorState as androidx.compose.runtime.MutableState<Any?>, replyState as androidx.compose.runtime.MutableState<Any?>,
        inputState as androidx.compose.runtime.MutableState<Any?>, scrollState as androidx.compose.runtime.MutableState<Any?>,
        draftState as androidx.compose.runtime.MutableState<Any?>, isGroupThread, lifecycleOwner, appContext,
        jobsState as androidx.compose.runtime.MutableState<Any?>,
    )
}

/** A picked picture's or video's preview in the composer's tray: its thumbnail, else the picture; null when neither decodes. */
fun PickedFile.metadata(): androidx.compose.ui.graphics.ImageBitmap? {
    val bytes = thumbnailJpeg ?: data
    return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
}

/**
 * A media message's file fetched and decrypted ([app.preferences.ActionCoroutine] kind 6: the cache,
 * else `fetchRemoteMedia`) as its type [mime], for the row that shows it ([RedPacketLoadEffect] on
 * first show, [RefreshChatCoroutine] on a tap while idle or failed): [statusState] goes "loading",
 * then "ready" with the bytes in [bytesState], "expired" when the server no longer has them, or
 * "failed". The three states between are handed along by the callers and not read here.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun loadMediaContent(
    media: app.chat.MediaRef,
    mime: String,
    statusState: androidx.compose.runtime.MutableState<*>,
    secondState: androidx.compose.runtime.MutableState<*>,
    thirdState: androidx.compose.runtime.MutableState<*>,
    fourthState: androidx.compose.runtime.MutableState<*>,
    bytesState: androidx.compose.runtime.MutableState<*>,
) {
    val status = statusState as androidx.compose.runtime.MutableState<Any?>
    status.value = "loading"
    status.value = try {
        val blob = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { app.preferences.ActionCoroutine(media, mime) }
        if (blob == null) {
            "expired"
        } else {
            (bytesState as androidx.compose.runtime.MutableState<Any?>).value = blob.data
            "ready"
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        "failed"
    }
}

/** The value the emoji panel's dialog state holds; nothing in the tree builds or reads one. */
typealias ComposeDialogState = Any

/**
 * A quick reaction picked for [message] (`EmojiSelectHandler`): [emoji] is added to it in [chatId],
 * or taken back when it is already one of this user's reactions there. The conversation's states
 * after the chat are not read here; a failed send leaves the message as it was.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun sendEmojiMessage(
    message: ChatMessage,
    emoji: String,
    context: android.content.Context,
    chatId: String,
    thread: app.chat.ChatThread,
    peer: app.chat.GroupInfo?,
    draftState: androidx.compose.runtime.MutableState<*>,
    emojiState: androidx.compose.runtime.MutableState<*>,
    recentState: androidx.compose.runtime.MutableState<*>,
    pickerState: androidx.compose.runtime.MutableState<*>,
    appContext: android.content.Context,
    sendState: androidx.compose.runtime.MutableState<*>,
    errorState: androidx.compose.runtime.MutableState<*>,
    loadingState: androidx.compose.runtime.MutableState<*>,
    listState: androidx.compose.runtime.MutableState<*>,
    isOwner: Boolean,
    lifecycleOwner: androidx.lifecycle.v_2,
    scrollState: androidx.compose.runtime.MutableState<*>,
) {
    val remove = message.reactions.any { it is ReactionSummary && it.emoji == emoji && it.mine }
    val result = runCatching { app.lab.AccountRepository.sendReaction(chatId, message.id, emoji, remove) }
    result.exceptionOrNull()?.let { if (it is kotlinx.coroutines.CancellationException) throw it }
}

/**
 * The open conversation's read mark: while it is on screen ([lifecycleOwner] resumed) and its
 * newest message from another ([messagesState]) is newer than [readState]'s time, the read receipt
 * goes to the server ([app.chat.ChatStore2.sendReadReceipt], unless [receiptsOn] is off), [thread]
 * is marked read here ([app.chat.ChatStore2.markAsRead]) and [readState] takes that message's time.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun sendReadReceipts(
    context: android.content.Context,
    receiptsOn: Boolean,
    chatId: String,
    thread: app.chat.ChatThread?,
    readState: androidx.compose.runtime.MutableState<*>,
    messagesState: androidx.compose.runtime.MutableState<*>,
    lifecycleOwner: androidx.lifecycle.v_2,
    appContext: android.content.Context,
) {
    if (!lifecycleOwner.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) return
    val messages = (messagesState.value as? List<*>).orEmpty().filterIsInstance<ChatMessage>()
    val timestamp = messages.filter { !it.isMine }.maxOfOrNull { it.timestamp } ?: return
    if ((readState.value as? Long ?: 0L) >= timestamp) return
    if (receiptsOn) app.chat.ChatStore2.sendReadReceipt(chatId)
    thread?.let { app.chat.ChatStore2.markAsRead(context, it) }
    (readState as androidx.compose.runtime.MutableState<Any?>).value = timestamp
}

/**
 * The conversation [chatId] reloaded (the first commit's `loadConversation`; its frame is
 * `WalletLoadContinuation`, and `DelayedRefresher`, the refresh, the sends and the uploads call it,
 * also as `syncRoom`, `sendAndReload`, `submitUpload`): its latest page fetched from the room
 * ([app.lab.AccountRepository.fetchMessages]) and its messages, oldest first, as the rows show them
 * into [messagesState] (`ChatContent` reads it as the list), with [loadingState] on meanwhile (read
 * there as the spinner's flag); a failure's text goes into [errorState]. The other cells are not read here.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun loadConversation(
    chatId: String,
    thread: app.chat.ChatThread?,
    peer: app.chat.GroupInfo?,
    loadingState: androidx.compose.runtime.MutableState<*>,
    draftState: androidx.compose.runtime.MutableState<*>,
    sendingState: androidx.compose.runtime.MutableState<*>,
    replyState: androidx.compose.runtime.MutableState<*>,
    context: android.content.Context,
    errorState: androidx.compose.runtime.MutableState<*>,
    selectionState: androidx.compose.runtime.MutableState<*>,
    messagesState: androidx.compose.runtime.MutableState<*>,
    pickerState: androidx.compose.runtime.MutableState<*>,
    isGroupThread: Boolean,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner?,
    appContext: android.content.Context,
    jobsState: androidx.compose.runtime.MutableState<*>,
) {
    val loading = loadingState as androidx.compose.runtime.MutableState<Any?>
    loading.value = true
    try {
        app.lab.AccountRepository.fetchMessages(chatId, 50, 0L)
        val me = app.lab.AccountRepository.userId
        (messagesState as androidx.compose.runtime.MutableState<Any?>).value = app.lab.AccountRepository.state.value.roomMessages(chatId).map { app.wallet.ui3.chatMessage(it, me) }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        (errorState as androidx.compose.runtime.MutableState<Any?>).value = e.message ?: e.toString()
    } finally {
        loading.value = false
    }
}

/**
 * The conversation [chatId]'s older history, as `VoiceSendCoroutine.prefetch` asks for it once the
 * list shows its top: the page just before the oldest message the store holds for the room
 * ([app.lab.AccountRepository.fetchMessages] with `before`; the first page when it holds none),
 * into the store the messages pane reads. The states and the other values are not read here.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun prefetchMedia(
    chatId: String,
    moreState: androidx.compose.runtime.MutableState<*>,
    errorState: androidx.compose.runtime.MutableState<*>,
    sendingState: androidx.compose.runtime.MutableState<*>,
    thread: app.chat.ChatThread?,
    peer: app.chat.GroupInfo?,
    progressState: androidx.compose.runtime.MutableState<*>,
    loadingState: androidx.compose.runtime.MutableState<*>,
    context: android.content.Context,
    retryState: androidx.compose.runtime.MutableState<*>,
    enabledState: androidx.compose.runtime.MutableState<*>,
    listState: androidx.compose.runtime.MutableState<*>,
    attachments: androidx.compose.runtime.MutableState<*>,
    isGroupThread: Boolean,
    lifecycleOwner: androidx.lifecycle.v_2,
    appContext: android.content.Context,
    pathState: androidx.compose.runtime.MutableState<*>,
) {
    val oldest = app.lab.AccountRepository.state.value.messages
        .filter { it.roomId == chatId && !it.pending }.minByOrNull { it.ts }
    app.lab.AccountRepository.fetchMessages(chatId, 50, 0L, oldest?.eventId)
}

/**
 * The one-line bar `ComposeBranchLambda` 0 restarts (a text, two actions and two text callbacks), in
 * its plainest form, as nothing shows what it draws: a back button ([onBack]), the field showing
 * [text] that hands each edit to [onTextChange] and the keyboard's done to [onSubmit], and a clear
 * button ([onClear]).
 */
@androidx.compose.runtime.Composable
fun MediaPreviewBar(text: String, onBack: () -> Unit, onTextChange: (String) -> Unit, onClear: () -> Unit, onSubmit: (String) -> Unit) {
    androidx.compose.foundation.layout.Row(
        Modifier.padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        androidx.compose.material3.IconButton(onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, app.resources.StringResources.get(cc.solulu.wallet.R.string.back))
        }
        androidx.compose.material3.OutlinedTextField(
            text, onTextChange, Modifier.weight(1f), singleLine = true,
            keyboardActions = androidx.compose.foundation.text.KeyboardActions(onDone = { onSubmit(text) }),
        )
        androidx.compose.material3.IconButton(onClear) {
            Icon(Icons.Filled.Close, app.resources.StringResources.get(cc.solulu.wallet.R.string.clear))
        }
    }
}
