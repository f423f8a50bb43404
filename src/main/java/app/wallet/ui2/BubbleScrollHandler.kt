/*
 * Keeps a chat list at its bottom when a message bubble grows taller: each new height is stored
 * under the message id, and growth scrolls to the last item if that item was already visible.
 */
package app.wallet.ui2

import app.callbacks.MutableState
import app.chat.CallDiagLog
import app.layout.PackedSize
import app.ui4.ListRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BubbleScrollHandler(
    private val message: ChatMessage,
    private val heights: HashMap<String, Int>,
    private val listState: ListRepository,
    private val scope: CoroutineScope,
    private val upperItems: MutableState<*>,
    private val lowerItems: MutableState<*>
) : (PackedSize) -> Unit {
    override operator fun invoke(it: PackedSize) {
        // The height sits in the low 32 bits of the packed size
        val id = message.id; val h = (it.packedValue and 0xffffffffL).toInt(); val old = heights.put(id, h)
        // A first measurement never scrolls; the loading gate must be unlocked and the two lists
        // must not both be empty.
        if (old != null && h > old && !listState.loadingGate.locked && ((upperItems.value as List<*>).size + (lowerItems.value as List<*>).size) > 0) {
            val vis = listState.layoutInfo.visibleItems.lastOrNull()?.index ?: return
            // E.g. with 4 upper and 6 lower items, the last visible index must be at least 9.
            if (vis >= ((upperItems.value as List<*>).size + (lowerItems.value as List<*>).size) - 1) {
                CallDiagLog.e("[会话] 滚到底：气泡长高（$id 高 ${old}→${h}，底部在视口内）")
                val target = ((upperItems.value as List<*>).size + (lowerItems.value as List<*>).size) - 1
                scope.launch { listState.scrollToItem(target, Int.MAX_VALUE) }
}}}
}
