package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.chat.ChatThread
import app.chat.GroupInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The conversation's rows in [PullToRefreshContent]'s list: one [ChatMessageItem] a message of
 * [messages] (the list the conversation's reload fills), built as `ChatRowHost`'s
 * `ChatMessageList` builds it, the delivery label under this user's last message. The cells come
 * in the order the conversation's reload (`loadConversation`) takes them, which is the order the
 * row hands them on (`MessageActions`); the row's five message cells (`SetStateAction` 0 to 3,
 * `ChatMessageItemRef` 6) take the rest in order.
 */
@Suppress("UNCHECKED_CAST")
fun PullToRefreshListContent(
    appContext: Context,
    context: Context,
    lifecycleOwner: androidx.lifecycle.v_2,
    highlightIds: MutableState<String>,
    onLongPress: MutableState<Any?>,
    messages: MutableState<Any?>,
    listState: MutableState<Any?>,
    selectedIds: MutableState<Any?>,
    senderNames: MutableState<Any?>,
    onRetry: MutableState<Any?>,
    onQuote: MutableState<Any?>,
    readTime: MutableState<Any?>,
    onReact: MutableState<Any?>,
    onForward: MutableState<Any?>,
    onDelete: MutableState<Any?>,
    onSelect: MutableState<Any?>,
    onOpenMedia: MutableState<Any?>,
    defaultName: String,
    conversationId: String,
    heights: HashMap<String, Any>,
    listPosition: LazyListState,
    scope: CoroutineScope,
    group: GroupInfo?,
    thread: ChatThread?,
    canReply: Boolean,
): LazyListScope.() -> Unit = {
    val rows = messages.value as List<ChatMessage>
    val lastOwn = rows.lastOrNull { it.isMine && !it.isSystem }?.id.orEmpty()
    val row = ChatMessageItem(
        rows, thread, group, context, messages as MutableState<List<ChatMessage>>, heights as HashMap<String, String>,
        listPosition, scope, listState, defaultName, appContext, lastOwn, canReply, conversationId, selectedIds,
        highlightIds as MutableState<Any?>, lifecycleOwner, senderNames as MutableState<Map<String, String>>, onRetry,
        onQuote, readTime as MutableState<Long?>, onReact, onForward, onLongPress, onDelete, onSelect, onOpenMedia,
    )
    items(rows.size) { index -> row.invoke(this, index, currentComposer, 0) }
}
