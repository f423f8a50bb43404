/*
 * Fills a lazy list with a fixed header item followed by one item per chat message. messagesState
 * is read once, so the count, keys, content types and row content all see the same list.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.index.ListEntryKey
import app.lab.SelectorFunction

class MessageListBuilder(
    val messagesState: MutableState<List<ChatMessage>>,
    val showTimestamps: Boolean,
    val context: Context,
    val selectedState: MutableState<Any?>
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val lazyList: LazyListScope = p1 as LazyListScope
        lazyList.item(content = GroupIcons.listHeader)
        val src: List<ChatMessage> = messagesState.value
        val value = SelectorFunction(25)
        val newEmptyLambda: Int = src.size
        val ref: ListEntryKey = ListEntryKey(28, value, src)
        // Arguments follow items(count, key, contentType, itemContent). An empty list adds no rows
        // and leaves only the header.
        lazyList.items(
            newEmptyLambda, ref, IndexedItemAccessor(src, 5),
            composableLambdaInstance(-632812321, true, ListItemContent(src, showTimestamps, context, selectedState))
        )
        return Unit
    }
}
