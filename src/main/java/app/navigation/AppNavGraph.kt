/*
 * Registers the app's non-tab destinations on a NavGraphBuilder, mapping each route pattern to a
 * WalletScreens composable (or PaymentScreen) and wiring screen callbacks back to navigation. Path
 * and query placeholders are read from the back-stack entry's arguments. Most of them fall back to
 * an empty string through orEmpty, while the send route keeps its token nullable. Several
 * callbacks pop the current screen before acting, so a creation or scanner screen is replaced by
 * its result rather than left underneath it. Scan results are written to ChatStore2 or handed to
 * ScanHandler instead of opening a route.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.chat.ChatRepository
import app.chat.ChatStore2
import app.pay.PaymentScreen
import app.scan.ScanHandler
import app.wallet.ui3.WalletScreens

internal fun NavGraphBuilder.AppNavGraph(navController: NavHostController) {
    composable("welcome") { WalletScreens.WelcomeScreen(navController) }
    composable("create") { WalletScreens.CreateWalletScreen(navController) }
    composable("import") { WalletScreens.ImportWalletScreen(navController) }
    composable("main") { WalletScreens.MainScreen(navController) }
    // The asset's receive action navigates to receive/{chainId} with the id it is given. Its send
    // action uses NavCommands.openSend, whose routes match the send pattern registered below.
    composable("asset/{assetId}") { backStack ->
        val assetId = backStack.arguments?.getString("assetId").orEmpty()
        WalletScreens.AssetDetailScreen(
            assetId = assetId,
            navController = navController,
            onReceive = { navController.navigate("receive/$it") },
            onSend = NavCommands.openSend(navController)
        )
    }
    composable("receive/{chainId}") { backStack ->
        val chainId = backStack.arguments?.getString("chainId").orEmpty()
        WalletScreens.ReceiveScreen(chainId, navController)
    }
    // The token is an optional query argument, so tokenId can be null. openSend yields "send/bnb"
    // without a token, giving tokenId null, which is passed on as null unlike the other arguments.
    // "send/bnb?token=usdt" gives chainId "bnb" and tokenId "usdt".
    composable("send/{chainId}?token={tokenId}") { backStack ->
        val chainId = backStack.arguments?.getString("chainId").orEmpty()
        val tokenId = backStack.arguments?.getString("tokenId")
        WalletScreens.SendScreen(chainId, tokenId, navController)
    }
    composable("addtoken") { WalletScreens.AddTokenScreen(navController) }
    composable("chat/{threadId}") { backStack ->
        val threadId = backStack.arguments?.getString("threadId").orEmpty()
        WalletScreens.ChatScreen(
            threadId = threadId,
            navController = navController,
            onOpenPeerTx = { navController.navigate("chatpeertx/$it") }
        )
    }
    composable("chatnewgroup") {
        // Popping before navigating removes the group creator from the stack, so Back from the new
        // chat/{id} returns to the screen that was below the creator.
        WalletScreens.NewGroupScreen(
            navController = navController,
            onCreated = { id ->
                navController.popBackStack()
                navController.navigate("chat/$id")
            }
        )
    }
    composable("chataddmembers/{threadId}") { backStack ->
        val threadId = backStack.arguments?.getString("threadId").orEmpty()
        WalletScreens.AddMembersScreen(threadId, navController)
    }
    composable("chatgroupinfo/{threadId}") { backStack ->
        val threadId = backStack.arguments?.getString("threadId").orEmpty()
        WalletScreens.GroupInfoScreen(threadId, navController)
    }
    composable("mynickname") { WalletScreens.MyNicknameScreen(navController) }
    composable("chatblocked") { WalletScreens.BlockedScreen(navController) }
    composable("chatcontact/{inboxId}") { backStack ->
        val inboxId = backStack.arguments?.getString("inboxId").orEmpty()
        WalletScreens.ContactScreen(
            inboxId = inboxId,
            navController = navController,
            onOpenChat = { navController.navigate("chat/$it") },
            onOpenPeerTx = { navController.navigate("chatpeertx/$it") }
        )
    }
    // Both path segments must be present for a match; a route carrying only a thread id does not
    // reach this destination.
    composable("chatpeer/{threadId}/{inboxId}") { backStack ->
        val threadId = backStack.arguments?.getString("threadId").orEmpty()
        val inboxId = backStack.arguments?.getString("inboxId").orEmpty()
        WalletScreens.PeerChatScreen(threadId, inboxId, navController)
    }
    composable("chatpeertx/{address}") { backStack ->
        val address = backStack.arguments?.getString("address").orEmpty()
        WalletScreens.PeerTxScreen(address, navController)
    }
    composable("chattransfer") { WalletScreens.ChatTransferScreen(navController) }
    composable("emergency") { WalletScreens.EmergencyScreen(navController) }
    composable("chatlab") {
        WalletScreens.ChatLabScreen(
            navController = navController,
            onOpenChat = { navController.navigate("chat/$it") },
            onOpenContact = { navController.navigate("chatcontact/$it") },
            onOpenPeerTx = { navController.navigate("chatpeertx/$it") }
        )
    }
    composable("chatrestore") { WalletScreens.RestoreScan(navController) }
    // The scanner is popped first, so the parsed contact or raw text is stored after returning to
    // the previous screen.
    composable("chatkeyscan") {
        WalletScreens.KeyScan(
            navController = navController,
            onScanned = { raw ->
                navController.popBackStack()
                // A parsable contact goes to the store as such; anything else is kept as raw text.
                val info = ChatRepository.parseContact(raw)
                if (info != null) {
                    ChatStore2.probeResult.value = info
                } else {
                    ChatStore2.probeRunning.value = raw
                }
            }
        )
    }
    composable("chatrequests") {
        WalletScreens.ChatRequestsScreen(
            navController = navController,
            onOpenChat = { navController.navigate("chat/$it") }
        )
    }
    composable("chatnew") {
        // Same replace pattern as the group creator: the new-chat screen is popped, then
        // chat/{threadId} opens in its place.
        WalletScreens.NewChatScreen(
            navController = navController,
            onStart = { threadId ->
                navController.popBackStack()
                navController.navigate("chat/$threadId")
            }
        )
    }
    composable("history") { WalletScreens.HistoryScreen(navController) }
    composable("security") { WalletScreens.SecurityScreen(navController) }
    composable("scan") {
        // A general scan pops the scanner and hands the scanned value to ScanHandler.handle; no
        // route is chosen here.
        WalletScreens.ScanScreen(
            navController = navController,
            onScanned = { uri ->
                navController.popBackStack()
                ScanHandler.handle(uri)
            }
        )
    }
    composable("chatscan") {
        // Surrounding whitespace is trimmed, so a code read as " abc\n" is stored in
        // ChatStore2.scannedChatKey as "abc".
        WalletScreens.ChatScanScreen(
            navController = navController,
            onScanned = { raw ->
                navController.popBackStack()
                ChatStore2.scannedChatKey.value = raw.trim()
            }
        )
    }
    // Both url and title travel as query arguments, so callers must encode them.
    // NavCommands.openBrowser does this with URLEncoder, which keeps an & or ? inside the URL from
    // splitting the route.
    composable("browser?url={url}&title={title}") { backStack ->
        val url = backStack.arguments?.getString("url").orEmpty()
        val title = backStack.arguments?.getString("title").orEmpty()
        WalletScreens.BrowserScreen(url, title, navController)
    }
    // The Discover tab URL-encodes the link before navigating here; a missing link reaches
    // PaymentScreen as an empty string.
    composable("pay?link={link}") { backStack ->
        PaymentScreen(backStack.arguments?.getString("link").orEmpty(), navController)
    }
}
