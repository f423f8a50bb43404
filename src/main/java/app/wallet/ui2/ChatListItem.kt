/*
 * Renders one row of a lazy list of outgoing media items and attaches a click action and a
 * long-press action to it. Content looks up the item by index and passes it, together with the
 * shared states, into both callbacks.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import app.chat.GroupInfo
import app.chat.ChatThread
import app.callbacks.ItemStateAction

class ChatListItem(
    val items: List<OutgoingMedia>,
    val scope: CoroutineScope,
    val context: Context,
    val query: String,
    val chat: ChatThread,
    val selectedState: MutableState<Any?>,
    val unreadState: MutableState<Any?>,
    val member: GroupInfo?,
    val lifecycleOwner: androidx.lifecycle.v_2,
    val appContext: Context,
    val pinnedState: MutableState<List<OutgoingMedia>>,
    val mutedState: MutableState<Any?>,
    val archivedState: MutableState<Any?>,
    val typingState: MutableState<Any?>,
    val draftState: MutableState<Any?>,
    val menuState: MutableState<Any?>,
    val enabled: Boolean,
    val hoverState: MutableState<Any?>
) {
    @Composable fun Content(itemScope: LazyItemScope, index: Int) {
        // index must lie in 0 until items.size, or the lookup throws.
        val item = items.get(index)
        // The click action is rebuilt only when one of these keys changes. pinnedState,
        // mutedState, enabled and the other arguments outside the key list do not trigger a
        // rebuild on their own.
        val onClick = remember(
            item, scope, context, query, chat, selectedState, unreadState, member, lifecycleOwner, appContext
        ) {
            ItemClickAction(
                scope, pinnedState, item, context, query, chat, member, mutedState, selectedState, archivedState,
                unreadState, typingState, draftState, menuState, enabled, lifecycleOwner, appContext, hoverState
            )
        }
        // This is keyed only on item, so each row keeps one long-press action per item value.
        val onLongClick = remember(item) { ItemStateAction(3, pinnedState, item, false) }
        OutgoingMediaRow(item, onClick, onLongClick)
    }
}
