/*
 * Builds the body of a chat conversation screen as one column inside the given padding. The
 * constructor holds the shared states, scope, contexts and conversation data. Content reads a few
 * of these states to decide what to draw and passes the rest on to the refresh action and the
 * messages pane. From top to bottom it draws an optional header, an optional pending-requests
 * banner, then a spinner or an empty-list notice, and finally the pull-to-refresh messages pane.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import app.chat.ChatThread
import app.chat.GroupInfo
import app.bridge.StringResources
import app.theme.AccentColor
import app.actions.StateToggle

class ChatContent(
    val member: ChatThread?,
    val group: GroupInfo?,
    val scope: CoroutineScope,
    val conversationId: String,
    val draftState: MutableState<Any?>,
    val messagesState: MutableState<Any?>,
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val appContext: Context,
    val membersState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val listState: MutableState<Any?>,
    val overlayState: MutableState<Any?>,
    val sendingState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val selectionState: MutableState<Any?>,
    val pickerState: MutableState<Any?>,
    val expanded: Boolean,
    val tabState: MutableState<Any?>,
    val colors: LazyListState,
    val cache: HashMap<String, Any?>,
    val title: String,
    val searchState: MutableState<Any?>,
    val filterState: MutableState<Any?>,
    val scrollState: MutableState<Any?>,
    val headerState: MutableState<Any?>,
    val footerState: MutableState<Any?>
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable fun Content(padding: PaddingValues) {
        val modifier = Modifier.padding(padding).fillMaxSize()
        Column(modifier) {
            // The header and the banner both need a thread and group info, so if either is null
            // neither is drawn.
            if (member != null && group != null) {
                ChatGroupHeader(member)
            }
            // Banner only for managers with pending requests
            if (member != null && group != null) {
                val count = group.pendingCount
                // For example, a manager with pendingCount 3 sees the banner showing 3, while a
                // non-manager, or a manager with 0 pending, sees nothing.
                if (group.isManager() && count > 0) {
                    // remember has no keys here, so the toggle is built once and keeps the
                    // membersState it first received for as long as the banner stays shown.
                    val onOpen = remember { StateToggle(26, membersState) }
                    PendingRequestsBanner(count, onOpen)
                }
            }
            // loadingState must hold a Boolean or the cast throws. While it is true the spinner
            // wins and listState is never read.
            if (loadingState.value as Boolean) {
                Box(
                    Modifier.fillMaxWidth().padding(top = 30.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = AccentColor)
                }
            } else if ((listState.value as List<*>).isEmpty()) {
                // This is reached only when not loading and listState holds an empty List. A
                // non-empty list leaves this slot blank.
                Box(
                    Modifier.fillMaxWidth().padding(top = 40.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        StringResources.get(R.string.no_messages_say_hello),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // The action is rebuilt only when one of these nine keys changes. Other arguments,
            // such as expanded, tabState or overlayState, are not keys, so changing only them
            // keeps the earlier instance.
            val onRefresh = remember(
                scope, conversationId, member, draftState, messagesState, group, context, lifecycleOwner, appContext
            ) {
                RefreshChatAction(
                    scope, overlayState, conversationId, member, group, loadingState, draftState, sendingState,
                    messagesState, context, errorState, selectionState, listState, pickerState, expanded,
                    lifecycleOwner, appContext, tabState
                )
            }
            // overlayState must hold a Boolean. The pane is drawn under the spinner or the empty
            // notice as well.
            PullToRefreshBox(isRefreshing = overlayState.value as Boolean, onRefresh = onRefresh) {
                ChatMessagesPane(
                    appContext, context, lifecycleOwner, messagesState, draftState, loadingState, listState,
                    pickerState, sendingState, searchState, filterState, selectionState, scrollState, headerState,
                    errorState, tabState, footerState, title, conversationId, cache, colors, scope, group, member,
                    expanded
                )
            }
        }
    }
}
