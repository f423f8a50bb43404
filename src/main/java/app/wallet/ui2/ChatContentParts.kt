package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import android.widget.Toast
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.chat.ChatThread
import app.chat.GroupInfo
import app.lab.AccountRepository
import app.lab.roomMessages
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The pieces the conversation's body (`ChatContent`) calls by name: its group header, the join
 * requests banner, the pull-to-refresh reload and the messages pane.
 */

/** A group's join requests waiting for an admin, as the conversation's banner counts them. */
val GroupInfo.pendingCount: Int get() = joinRequestCount

/** Whether this user may manage the group ([GroupInfo.canManage]), as the conversation's banner asks. */
fun GroupInfo.isManager(): Boolean = canManage()

/** The group conversation's header: the group's name. */
@Composable
fun ChatGroupHeader(member: ChatThread) {
    val name = member.group?.name.orEmpty()
    if (name.isNotEmpty()) {
        Text(
            name,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

/** The manager's banner over the conversation: [count] join requests; a tap hands `true` to [onOpen]. */
@Composable
fun PendingRequestsBanner(count: Int, onOpen: (Boolean) -> Unit) {
    Surface(
        color = MaterialTheme.colorScheme.secondaryContainer,
        modifier = Modifier.fillMaxWidth().clickable { onOpen(true) },
    ) {
        Text(
            app.bridge.StringResources.get(R.string.join_requests) + " (" + count + ")",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The conversation's pull to refresh: [refreshing] on while the conversation [conversationId] is
 * reloaded ([loadConversation], the other arguments in its order), off once it returns.
 */
class RefreshChatAction(
    private val scope: CoroutineScope,
    private val refreshing: MutableState<Any?>,
    private val conversationId: String,
    private val member: ChatThread?,
    private val group: GroupInfo?,
    private val loadingState: MutableState<*>,
    private val draftState: MutableState<*>,
    private val sendingState: MutableState<*>,
    private val messagesState: MutableState<*>,
    private val context: Context,
    private val errorState: MutableState<*>,
    private val selectionState: MutableState<*>,
    private val listState: MutableState<*>,
    private val pickerState: MutableState<*>,
    private val expanded: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private val appContext: Context,
    private val tabState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        refreshing.value = true
        scope.launch {
            try {
                loadConversation(
                    conversationId, member, group, loadingState, draftState, sendingState, messagesState, context,
                    errorState, selectionState, listState, pickerState, expanded, lifecycleOwner, appContext, tabState,
                )
            } finally {
                refreshing.value = false
            }
        }
    }
}

/**
 * The conversation's messages pane: the messages of [conversationId] as the store holds them
 * (the reload fetches into it), drawn by the app's message list (`ChatMessageList`: the first
 * commit's rows and the states they report into: the menu of a long-pressed message into
 * [headerState], its quick reactions into [footerState], the senders' names into [sendingState]);
 * a link opens through the [LocalUriHandler]. The pane's other cells are not read here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ChatMessagesPane(
    appContext: Context,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    messagesState: MutableState<*>,
    draftState: MutableState<*>,
    loadingState: MutableState<*>,
    listState: MutableState<*>,
    pickerState: MutableState<*>,
    sendingState: MutableState<*>,
    searchState: MutableState<*>,
    filterState: MutableState<*>,
    selectionState: MutableState<*>,
    scrollState: MutableState<*>,
    headerState: MutableState<*>,
    errorState: MutableState<*>,
    tabState: MutableState<*>,
    footerState: MutableState<*>,
    title: String,
    conversationId: String,
    cache: HashMap<String, Any?>,
    colors: LazyListState,
    scope: CoroutineScope,
    group: GroupInfo?,
    member: ChatThread?,
    expanded: Boolean,
) {
    // The rows' menu and quick reactions land in the frame's cells (header and footer), which shows the menu.
    @Suppress("UNCHECKED_CAST")
    val states = remember(conversationId) {
        app.wallet.ui3.ChatRowStates(
            headerState as MutableState<Any?>, footerState as MutableState<Any?>, sendingState as MutableState<Map<String, String>>,
        )
    }
    val labState by AccountRepository.state.collectAsState()
    val messages = labState.roomMessages(conversationId)
    val uriHandler = LocalUriHandler.current
    // A recall's failure text (MainScreenContent's last cell) shows as a toast.
    val failed = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(failed.value) {
        failed.value?.let { Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show() }
        failed.value = null
    }
    app.wallet.ui3.ChatMessageList(
        states, member, conversationId, messages, labState.userId, { uriHandler.openUri(it) }, Modifier.fillMaxSize(),
    ) { dialog, message ->
        // The recall dialog's confirm: the first commit's button (MainScreenContent, MediaLaunchAction,
        // SendActionCoroutine 1): the dialog closes, the message is recalled, then the conversation
        // reloaded with the reload's cells (RefreshChatAction's order).
        if (member != null) MainScreenContent(
            appContext, context, lifecycleOwner as androidx.lifecycle.v_2, draftState.cell(), messagesState.cell(), dialog.cell(),
            loadingState.cell(), sendingState.cell(), errorState.cell(), selectionState.cell(), listState.cell(), pickerState.cell(),
            tabState.cell(), failed.cell(), conversationId, scope, group, member, message, expanded,
        ).invoke(currentComposer, 0)
    }
}

/** A Compose state under the stand-in name the first commit's Java pieces take it by. */
private fun MutableState<*>.cell() = this as Any as c2.i1_2<*>
