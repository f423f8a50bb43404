package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatThread
import app.chat.GroupInfo
import app.chat.GroupLink
import app.chat.linkify
import app.lab.AccountRepository
import app.resources.StringResources
import app.ui2.ThemeColors
import app.wallet.ui3.ChatAttachmentItem
import cc.solulu.wallet.R
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces the chat list's row (ChatMessageItem) calls by name.

/** A group link's card under a message: its title, the join button's label and action, the link. */
data class InviteCardData(val title: String, val actionLabel: String?, val link: GroupLink?, val action: Function0<*>)

/** The row's state holders as the Java action takes them (c2.i1_2 is MutableState's alias). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun SetStateAction(message: ChatMessage, state: MutableState<Any?>, kind: Int): SetStateAction =
    SetStateAction(message, state as c2.i1_2<Any?>, kind)

/** A quoted message's sender: the known name, else "You" for one's own, else [defaultName]. */
fun quoteSenderName(context: Context, names: MutableState<Map<String, String>>, defaultName: String, message: ChatMessage): String =
    names.value[message.senderId] ?: if (message.isMine) context.getString(R.string.you) else defaultName

/** A quoted message's text on one line (its file name when it has no text). */
fun quotePreview(message: ChatMessage): String =
    message.text.ifBlank { message.mediaName.orEmpty() }.replace('\n', ' ').take(80)

/** A system message's text, centred and muted. */
fun MessageText(text: String, composer: Composer, changed: Int) = PreferenceUtils.run(composer, changed) {
    Text(text, Modifier.fillMaxWidth().padding(8.dp), color = ThemeColors.secondaryText, fontSize = 12.sp, textAlign = TextAlign.Center)
}

/**
 * A message bubble's size as laid out, handed to the first commit's [BubbleScrollHandler]: when a
 * bubble already measured grows (a picture or preview loaded) while the list's last row shows, the
 * list scrolls on to its end. [pending] holds the list of messages still on their way.
 */
class MessageLayoutTracker(
    message: ChatMessage,
    heights: HashMap<String, *>,
    list: LazyListState,
    scope: CoroutineScope,
    messages: MutableState<List<ChatMessage>>,
    pending: MutableState<Any?>,
) : (LayoutCoordinates) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val handler = BubbleScrollHandler(
        message, heights as HashMap<String, Int>, list as Any as app.ui4.ListRepository, scope,
        messages as Any as app.callbacks.MutableState<*>, pending as Any as app.callbacks.MutableState<*>,
    )

    override fun invoke(coordinates: LayoutCoordinates) = handler(coordinates.size)
}

/** A message's long press: what the bubble hands on (its [MessageMenu]), else the message, goes into the screen's menu state. */
class MessageActions(
    val scope: CoroutineScope, val message: ChatMessage, val context: Context, val conversationId: String,
    val thread: ChatThread?, val sender: GroupInfo?, val onLongPress: MutableState<Any?>, val selectedIds: MutableState<Any?>,
    val senderNames: MutableState<Map<String, String>>, val highlightIds: MutableState<Any?>, val appContext: Context,
    val onDelete: MutableState<Any?>, val readTime: MutableState<Long?>, val messages: MutableState<List<ChatMessage>>,
    val listState: MutableState<Any?>, val canReply: Boolean, val lifecycleOwner: androidx.lifecycle.v_2, val onSelect: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        onLongPress.value = target ?: message
    }
}

/**
 * A long-pressed message's menu as the bubble hands it to the screen (through [MessageActions]):
 * the message and the row's react, forward and recall (or delete) actions.
 */
data class MessageMenu(val message: ChatMessage, val onReact: () -> Unit, val onForward: () -> Unit, val onRecall: (() -> Unit)?)

/**
 * One message: the sender's name (groups), the quote, the text (links open through the screen's
 * [LocalUriHandler]; a failed send in the error colour), its media ([ChatAttachmentItem]), an
 * invite card, the reactions, the time and delivery label, a retry for a failed send and a join
 * button while the room has a call. A tap sends a failed message again, else opens the media
 * ([onOpenMedia]); a long press on a sent message opens the quick reactions ([onReact]) and hands
 * the screen its menu ([MessageMenu]: reply, copy, forward, recall or delete) through [onLongPress].
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
fun MessageBubble(
    message: ChatMessage, showSender: Boolean, senderName: String, quote: Pair<String, String>?,
    onReact: () -> Unit, onForward: () -> Unit, onRecall: (() -> Unit)?, onRemove: (() -> Unit)?,
    onLongPress: Function1<*, *>, invite: InviteCardData?, onJoinCall: (() -> Unit)?, showTime: Boolean,
    onOpenMedia: Function1<*, *>, statusLabel: String?, onRetry: (() -> Unit)?, composer: Composer, changed: Int,
) = PreferenceUtils.run(composer, changed) {
    val links = LocalUriHandler.current
    val failed = message.status == DeliveryState.FAILED
    // The media as the sync holds it (its upload's address and key), shown once uploaded.
    val media = message.attachment?.let { ref ->
        AccountRepository.state.value.messages.firstOrNull { it.eventId == message.id }?.attachment?.takeIf { it.url == ref.url }
    }
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 3.dp),
        horizontalAlignment = if (message.isMine) Alignment.End else Alignment.Start,
    ) {
        if (showSender) Text(senderName, color = ThemeColors.secondaryText, fontSize = 12.sp)
        Column(
            Modifier.clip(RoundedCornerShape(12.dp))
                .background(if (message.isMine) ThemeColors.accent.copy(alpha = 0.15f) else ThemeColors.card)
                .combinedClickable(
                    onClick = { onRetry?.invoke() ?: message.attachment?.let { (onOpenMedia as (Any?) -> Any?)(it) } },
                    onLongClick = {
                        if (!failed) {
                            onReact()
                            (onLongPress as (Any?) -> Any?)(MessageMenu(message, onReact, onForward, onRecall ?: onRemove))
                        }
                    },
                ).padding(10.dp),
        ) {
            quote?.let { Text("${it.first}: ${it.second}", color = ThemeColors.secondaryText, fontSize = 12.sp, maxLines = 2) }
            media?.let { ChatAttachmentItem(it) }
            // A red packet's card (its greeting is the message text); a tap opens its claim dialog.
            message.redPacket?.let { RedPacketCard(it, message.isMine, message.senderInboxId, null) }
            // A file's message text is its name, which its tile shows already.
            if (message.redPacket == null && (media == null || message.text != media.name)) {
                Text(
                    linkify(message.text, MaterialTheme.colorScheme.primary) { links.openUri(it) },
                    color = if (failed) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                )
            }
            invite?.let { card ->
                Text(card.title, fontSize = 13.sp)
                card.actionLabel?.let { TextButton(onClick = { card.action.invoke() }) { Text(it) } }
            }
        }
        val reactions = message.reactions.filterIsInstance<ReactionSummary>()
        if (reactions.isNotEmpty()) {
            Text(reactions.joinToString("  ") { "${it.emoji} ${it.count}" }, style = MaterialTheme.typography.bodySmall)
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            if (showTime) Text(DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(message.timestamp)), color = ThemeColors.secondaryText, fontSize = 11.sp)
            statusLabel?.let { Text(it, color = ThemeColors.secondaryText, fontSize = 11.sp) }
            onRetry?.let { TextButton(onClick = it) { Text(StringResources.get(R.string.retry)) } }
            onJoinCall?.let { IconButton(onClick = it) { Icon(Icons.Filled.Call, null) } }
        }
    }
}
