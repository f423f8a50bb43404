package app.wallet.ui2

import androidx.compose.runtime.Composable
import app.wallet.ui3.MessagesHomeScreen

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
