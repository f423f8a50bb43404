package app.wallet.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import cc.solulu.wallet.R
import app.account.AccountScreen
import app.account.ModalSheets
import app.account.SecurityTipsScreen
import app.account.SettingsScreen
import app.navigation.AppScreens
import app.transfer.TransferScreen
import app.wallet.ui2.ConversationScreen
import wallet.signing.DAppBrowserScreen
import wallet.signing.QrScanScreen
import wallet.ui.onboarding.backupRecoveryPhraseScreen
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.wallet.ui2.ScreenContentLambda
import theme.AppColors
import wallet.ui.onboarding.onboardingScreen

/**
 * The screens as the route table (app.navigation.AppNavGraph) and the tab graph call them, each
 * handing on to the screen the tree has and turning its callbacks into navigation. Onboarding
 * ends on "main" with the welcome, create and import screens cleared from the stack.
 */
object WalletScreens {
    /**
     * The header item `PinInputHandler` kind 5 puts above its transaction list while its flag is set:
     * its content is not in the tree, so it composes nothing.
     */
    @JvmField
    val headerItem: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = {}

    /**
     * `GroupCreationContent`'s icon-button content (24) and text-button content (26): told by
     * nothing in the tree, they compose nothing.
     */
    @JvmField
    val resetStateIcon26 = app.wallet.ui2.labelContent(140, 0)

    @JvmField
    val reportRequestLabel0 = app.wallet.ui2.labelContent(141, 0)

    private fun NavHostController.enterWallet() = navigate("main") { popUpTo("welcome") { inclusive = true } }

    @Composable
    fun WelcomeScreen(navController: NavHostController) =
        onboardingScreen(onCreate = { navController.navigate("create") }, onImport = { navController.navigate("import") })

    /** The backup screen has stored the new phrase under the PIN chosen there (deriving the addresses, the wallet ready). */
    @Composable
    fun CreateWalletScreen(navController: NavHostController) = backupRecoveryPhraseScreen(onDone = { navController.enterWallet() })

    /**
     * The phrase and PIN form as the app builds it, `ScreenContentLambda` variant 1 (its submit,
     * PinActionTask kind 6, checks the PIN, stores the phrase and derives the addresses), in the
     * scaffold of `importWalletScreen`: a back button above, the states remembered here.
     */
    @Composable
    fun ImportWalletScreen(navController: NavHostController) {
        val context = LocalContext.current
        // Its states are typed under the app's MutableState name (the library's at run time).
        fun state(initial: Any?) = mutableStateOf(initial) as app.callbacks.MutableState<*>
        val content = remember(context) {
            ScreenContentLambda(context, { navController.enterWallet() }, state(""), state(null), state(""), state(""), state(true))
        }
        Scaffold(
            topBar = {
                IconButton(onClick = { navController.popBackStack() }, modifier = Modifier.statusBarsPadding()) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            containerColor = AppColors.background,
        ) { padding -> content.invoke(padding, currentComposer, 0) }
    }

    /** The main shell (tabs, bottom bar, its effects): AppScreens.AppRoot, NavRouteContent's route 27. */
    @Composable
    fun MainScreen(navController: NavHostController) =
        AppScreens.AppRoot(navController as r8.a0_2, currentComposer as app.callbacks.r_2, 0)

    @Composable
    fun AssetsScreen(navController: NavHostController, onAssetClick: (String) -> Unit) =
        AssetListScreen(
            onAssetClick = { onAssetClick(it.assetId) },
            onBack = { navController.popBackStack() },
            onLongPress = { navController.navigate("addtoken") },
        )

    @Composable
    fun AssetDetailScreen(assetId: String, navController: NavHostController, onReceive: (String) -> Unit, onSend: (String, String?) -> Unit) =
        AssetDetailScreen(
            assetId,
            onBack = { navController.popBackStack() },
            onReceive = { onReceive(it.chain.id) },
            // The send route finds the chain by its id and the token by the lookup key handed on.
            onSend = { asset, token -> onSend(asset.chain.id, token.ifEmpty { null }) },
        )

    /** The chain's receive page (NavRouteContent's route 10): the wallet's address there and its QR. */
    @Composable
    fun ReceiveScreen(chainId: String, navController: NavHostController) =
        app.transaction.ChainDetailScreen(chainId, onBack = { navController.popBackStack() })

    /** The receive screen in the lowered form ScreenContentLambda2 calls (onBack, composer, changed). */
    @JvmStatic
    @Composable
    fun ReceiveScreen(onBack: () -> Unit) = app.wallet.ui3.ReceiveScreen(onBack)

    /** A sheet's entry (DispatchLambda kind 3 restarts it): [icon] and [heading]; a tap runs [onClick] while [clickable]. */
    @JvmStatic
    @Composable
    fun ContentSheet(
        heading: String, icon: b3.f_2, modifier: Modifier = Modifier,
        clickable: Boolean = true, onClick: () -> Unit,
    ) {
        androidx.compose.foundation.layout.Row(
            modifier.fillMaxWidth().clickable(enabled = clickable, onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            Icon(icon as Any as androidx.compose.ui.graphics.vector.ImageVector, null, Modifier.size(22.dp), tint = app.ui2.ThemeColors.Primary)
            androidx.compose.foundation.layout.Spacer(Modifier.width(14.dp))
            androidx.compose.material3.Text(heading, color = app.ui2.ThemeColors.primaryText, fontSize = 15.sp)
        }
    }

    // WalletScreens.kt's top-bar contents, which the lowered top bars (ScreenContentLambda2) read here.
    @JvmField val backgroundLambda = app.wallet.ui3.backgroundLambda
    @JvmField val topBarLambda = app.wallet.ui3.topBarLambda
    @JvmField val rowLambda = app.wallet.ui3.rowLambda
    @JvmField val footerLambda = app.wallet.ui3.footerLambda
    @JvmField val emptyStateLambda = app.wallet.ui3.emptyStateLambda

    @Composable
    fun SendScreen(chainId: String, tokenId: String?, navController: NavHostController) {
        TransferScreen(chainId, tokenId, onBack = { navController.popBackStack() })
    }

    @Composable
    fun HistoryScreen(navController: NavHostController) = HistoryScaffold(onBack = { navController.popBackStack() })

    @Composable
    fun SecurityScreen(navController: NavHostController) = SecurityTipsScreen(onBack = { navController.popBackStack() })

    @Composable
    fun BrowserScreen(url: String, title: String, navController: NavHostController) =
        DAppBrowserScreen(url, title, onBack = app.navigation.ListElementConverter(navController as r8.a0_2, 0))

    /** Adding a token by its contract: ReceiveScreen, the look-up form (NavRouteContent's route 17). */
    @Composable
    fun AddTokenScreen(navController: NavHostController) = ReceiveScreen(onBack = { navController.popBackStack() })

    /** The wallet scanner (a `wc:` link or an address); the route hands the text to ScanHandler. */
    @Composable
    fun ScanScreen(navController: NavHostController, onScanned: (String) -> Unit) =
        QrScanScreen(onScanned, { navController.popBackStack() }, null, R.string.scan_to_connect)

    @Composable
    fun KeyScan(navController: NavHostController, onScanned: (String) -> Unit) =
        QrScanScreen(onScanned, { navController.popBackStack() }, null, R.string.scan_the_key_qr)

    @Composable
    fun ChatScanScreen(navController: NavHostController, onScanned: (String) -> Unit) =
        QrScanScreen(onScanned, { navController.popBackStack() }, null, R.string.scan_chat_code)

    /** The settings tab: the app's settings screen, its entries opening their routes. */
    @Composable
    fun ChatSettingsScreen(navController: NavHostController) =
        SettingsScreen(
            onSecurityNotes = { navController.navigate("security") },
            onMyNickname = { navController.navigate("mynickname") },
            onChatTransfer = { navController.navigate("chattransfer") },
            onEmergency = { navController.navigate("emergency") },
            onBack = { navController.popBackStack() },
        )

    /** The chat nickname and profile (NavRouteContent's route 22). */
    @Composable
    fun MyNicknameScreen(navController: NavHostController) = AccountScreen(onBack = { navController.popBackStack() })

    /** The chat key's export and import (ModalSheets: ChatTransferContent, NavRouteContent's route 4). */
    @Composable
    fun ChatTransferScreen(navController: NavHostController) = ModalSheets(onBack = { navController.popBackStack() })

    /**
     * A contact's page (ChatScreenKt's ConversationScreen: the peer's names, local name, address,
     * chat and transfers; NavRouteContent's default route builds it so, by address with no thread):
     * its history button opens the peer's transfers, an ended conversation closes it.
     */
    @Composable
    fun ContactScreen(inboxId: String, navController: NavHostController, onOpenChat: (String) -> Unit, onOpenPeerTx: (String) -> Unit) =
        ConversationScreen(
            address = inboxId,
            threadId = "",
            showBack = true,
            onBack = { navController.popBackStack() },
            onOpenTxHistory = { onOpenPeerTx(it ?: inboxId) },
            onOpenChat = { onOpenChat(peerThread(it)) },
            onConversationEnded = { navController.popBackStack() },
        )

    /** The same page opened from a chat: the peer of that thread, else found by address. */
    @Composable
    fun PeerChatScreen(threadId: String, inboxId: String, navController: NavHostController) =
        ConversationScreen(
            address = inboxId,
            threadId = threadId,
            showBack = true,
            onBack = { navController.popBackStack() },
            onOpenTxHistory = { navController.navigate("chatpeertx/${it ?: inboxId}") },
            onOpenChat = { navController.navigate("chat/${peerThread(it)}") },
            onConversationEnded = { navController.popBackStack() },
        )

    /**
     * The page's send-message button hands on the peer's chat identity (`/v1/identity/resolve`);
     * route chat/{threadId} takes a room: the direct chat with that peer, when there is one.
     */
    private fun peerThread(identity: String) = app.chat.ChatStore2.findByPeer(identity)?.id ?: identity
    // The chat routes the tree has no screen for, written plainly from their routes (ChatRouteScreens.kt).

    @Composable
    fun ChatScreen(threadId: String, navController: NavHostController, onOpenPeerTx: (String) -> Unit) =
        ChatRoomScreen(threadId, navController, onOpenPeerTx)

    @Composable
    fun NewGroupScreen(navController: NavHostController, onCreated: (String) -> Unit) = NewGroupRouteScreen(navController, onCreated)

    @Composable
    fun AddMembersScreen(threadId: String, navController: NavHostController) = AddMembersRouteScreen(threadId, navController)

    @Composable
    fun GroupInfoScreen(threadId: String, navController: NavHostController) = GroupInfoRouteScreen(threadId, navController)

    @Composable
    fun BlockedScreen(navController: NavHostController) = BlockedRouteScreen(navController)

    @Composable
    fun EmergencyScreen(navController: NavHostController) = EmergencyRouteScreen(navController)

    @Composable
    fun ChatLabScreen(
        navController: NavHostController,
        onOpenChat: (String) -> Unit,
        onOpenContact: (String) -> Unit,
        onOpenPeerTx: (String) -> Unit,
    ) = ChatLabRouteScreen(navController, onOpenChat, onOpenContact, onOpenPeerTx)

    @Composable
    fun RestoreScan(navController: NavHostController) = RestoreScanScreen(navController)

    @Composable
    fun ChatRequestsScreen(navController: NavHostController, onOpenChat: (String) -> Unit) =
        ChatRequestsRouteScreen(navController, onOpenChat)

    @Composable
    fun NewChatScreen(navController: NavHostController, onStart: (String) -> Unit) = NewChatRouteScreen(navController, onStart)

    @Composable
    fun PeerTxScreen(address: String, navController: NavHostController) = PeerTxRouteScreen(address, navController)
    /** HomeContent's Messages tab. */
    @Composable
    fun MessagesInboxScreen(navController: NavHostController, onOpenConversation: (String) -> Unit, onOpenContact: (String) -> Unit) =
        MessagesInboxRouteScreen(navController, onOpenConversation, onOpenContact)

    /** HomeContent's Discover tab. */
    @Composable
    fun ChatDiscoverScreen(onOpenUrl: (String, String) -> Unit, onScan: () -> Unit) = ChatDiscoverRouteScreen(onOpenUrl, onScan)

    /** The receive screen's address check ([validateAddress]) in the form the scan's submit (PinActionTask kind 5) calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchListAction(
        list: List<*>,
        scope: kotlinx.coroutines.CoroutineScope,
        address: androidx.compose.runtime.MutableState<*>,
        chain: androidx.compose.runtime.MutableState<*>,
        error: androidx.compose.runtime.MutableState<*>,
        loading: androidx.compose.runtime.MutableState<*>,
        result: androidx.compose.runtime.MutableState<*>,
    ) = validateAddress(
        list as List<app.chat.Chain>, scope, address as androidx.compose.runtime.MutableState<String>,
        chain as androidx.compose.runtime.MutableState<app.chat.Chain>, error as androidx.compose.runtime.MutableState<String?>,
        loading as androidx.compose.runtime.MutableState<Boolean>, result as androidx.compose.runtime.MutableState<Any?>,
    )
}
