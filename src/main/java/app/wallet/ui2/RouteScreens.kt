package app.wallet.ui2

import androidx.compose.runtime.Composable
import app.chat.ChatStore2
import app.wallet.ui3.AddMembersRouteScreen
import app.wallet.ui3.BlockedRouteScreen
import app.wallet.ui3.ChatRequestsRouteScreen
import app.wallet.ui3.ChatRoomScreen
import app.wallet.ui3.EmergencyRouteScreen
import app.wallet.ui3.GroupInfoRouteScreen
import app.wallet.ui3.MessagesHomeScreen
import app.wallet.ui3.NewChatRouteScreen
import app.wallet.ui3.RestoreScanScreen

/**
 * The wallet home as the route table (NavRouteContent's route 1) and ScreenLambda case 0 compose it:
 * the Messages tab ([MessagesHomeScreen]), its eight navigation actions in NavigationCommand's order.
 */
@Composable
fun HomeScreen(
    onOpenConversation: (String) -> Unit,
    onNewChat: () -> Unit,
    onNewGroup: () -> Unit,
    onScan: () -> Unit,
    onRequests: () -> Unit,
    onRestore: () -> Unit,
    onOpenContact: (String) -> Unit,
    onBlocked: () -> Unit,
) = MessagesHomeScreen(onOpenConversation, onNewChat, onNewGroup, onScan, onRequests, onRestore, onOpenContact, onBlocked)

// The route table's (NavRouteContent's) chat screens in the callback form it composes them: each is
// the route screen AppNavGraph composes for the same route, its navigation actions handed in.

/** Route 3: the emergency actions ([EmergencyRouteScreen], route emergency). */
@Composable
fun StartScreen(onBack: () -> Unit) = EmergencyRouteScreen(onBack)

/** Route 6: restoring the chat account ([RestoreScanScreen], route chatrestore): back, the key scanner, restored. */
@Composable
fun SetupScreen(onBack: () -> Unit, onScanKey: () -> Unit, onRestored: () -> Unit) = RestoreScanScreen(onBack, onScanKey, onRestored)

/** Route 8: the blocked chats ([BlockedRouteScreen], route chatblocked). */
@Composable
fun BackScreen(onBack: () -> Unit) = BlockedRouteScreen(onBack)

/** Route 19: the message requests ([ChatRequestsRouteScreen], route chatrequests). */
@Composable
fun PeerListScreen(onBack: () -> Unit, onOpenChat: (String) -> Unit) = ChatRequestsRouteScreen(onBack, onOpenChat)

/** Route 20: adding members to group [threadId] ([AddMembersRouteScreen], route chataddmembers/{threadId}). */
@Composable
fun ThreadInfoScreen(threadId: String, onBack: () -> Unit) = AddMembersRouteScreen(threadId, onBack)

/**
 * Route 21: group [threadId]'s info ([GroupInfoRouteScreen], route chatgroupinfo/{threadId}): back,
 * once left, add members, a member's row ([onOpenMember] with the member's inbox id).
 */
@Composable
fun ThreadSettingsScreen(threadId: String, onBack: () -> Unit, onLeft: () -> Unit, onAddMembers: () -> Unit, onOpenMember: (String) -> Any?) =
    GroupInfoRouteScreen(threadId, onBack, onLeft, onAddMembers) { onOpenMember(it) }

/**
 * Route 24: a new chat ([NewChatRouteScreen], route chatnew). Its form has no scanner action; the
 * started chat opens through the pending peer (ChatStore2.openThread's way).
 */
@Composable
fun NewChatScreen(onBack: () -> Unit) = NewChatRouteScreen(onBack, null) { ChatStore2.setPendingPeer(it) }

/**
 * Route 18: the conversation of [threadId] ([ChatRoomScreen], route chat/{threadId}): back, the
 * peer's transfers, group info, the peer's page. A room a person's id opened goes through the
 * pending peer.
 */
@Composable
fun ConversationScreen(
    threadId: String,
    onBack: () -> Unit,
    onOpenTransfer: (String) -> Unit,
    onPlaceCall: () -> Unit,
    onOpenChat: (String) -> Unit,
) {
    ChatRoomScreen(threadId, onBack, onOpenTransfer, onPlaceCall, onOpenChat, { ChatStore2.setPendingPeer(it) })
}

/**
 * The default route: the contact page of [address] ([ConversationScreen] by address, route
 * chatcontact/{inboxId}); no thread is an empty one.
 */
@Composable
fun InboxScreen(
    address: String,
    threadId: String?,
    showBack: Boolean,
    onBack: () -> Unit,
    onOpenTxHistory: (String?) -> Unit,
    onOpenChat: (String) -> Unit,
    onConversationEnded: () -> Unit,
) = ConversationScreen(address, threadId.orEmpty(), showBack, onBack, onOpenTxHistory, onOpenChat, onConversationEnded)
