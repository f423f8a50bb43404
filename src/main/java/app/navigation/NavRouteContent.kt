/*
 * Maps an integer destination index to the composable that renders it, wiring each screen to
 * callback objects built around one shared navigation controller. A NavRouteContent instance holds
 * a fixed index and controller, and its invoke must run inside composition with the current
 * animated scope and back-stack entry. The entry supplies string arguments read from its bundle,
 * and only one destination uses the scope. Each callback is an instance of a helper class built
 * from the controller plus an integer or a captured argument, so the controller is the only state
 * the callbacks share with this class.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.account.AccountScreen
import app.account.ModalSheets
import app.account.SecurityTipsScreen
import app.account.SettingsScreen
import app.lab.SelectorFunction
import app.transaction.ChainDetailScreen
import app.transfer.TransferScreen
import app.wallet.ui2.BackScreen
import app.wallet.ui2.ConversationScreen
import app.wallet.ui2.HomeScreen
import app.wallet.ui2.InboxScreen
import app.wallet.ui2.NewChatScreen
import app.wallet.ui2.PeerListScreen
import app.wallet.ui2.SearchScreen
import app.wallet.ui2.SetupScreen
import app.wallet.ui2.StartScreen
import app.wallet.ui2.ThreadInfoScreen
import app.wallet.ui2.ThreadSettingsScreen
import app.wallet.ui3.AssetDetailScreen
import app.wallet.ui3.HistoryScaffold
import app.wallet.ui3.ReceiveScreen
import app.callbacks.e2_2
import cc.solulu.wallet.R
import compose.util.backHandler
import r8.a0_2
import wallet.signing.ActionSheet
import wallet.signing.DappScreen
import wallet.signing.QrScanScreen
import wallet.ui.onboarding.BackupIntroScreen
import wallet.ui.onboarding.BackupScreen
import wallet.ui.onboarding.BackupVerifyScreen

/**
 * Content of a navigation destination, chosen by [routeId].
 *
 * Every callback handed to a screen is remembered for as long as the values it captures stay the same.
 *
 * @property routeId Index of the destination.
 * @property navController Controller the callbacks navigate with.
 */
class NavRouteContent(
    private val routeId: Int,
    private val navController: a0_2,
) {
    /**
     * Because routeId never changes for an instance, every call renders the same branch, and the
     * remember calls in that branch keep their values across recompositions of the entry.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Indices 0 through 28 have explicit branches. Any other value, including a negative one,
        // falls to the else branch and shows InboxScreen with the inboxId argument, or an empty
        // string if it is missing.
        when (routeId) {
            // Call sites that share a helper class pass different integers. For example,
            // AuthOutcome gets 13 here and 2 through 7 on route 1, so each call site builds its
            // own instance.
            0 -> { ActionSheet(remember(navController) { FfiConverterHelper(navController, 0) }, remember(navController) { AuthOutcome(navController, 13) }) }
            1 -> { HomeScreen(remember(navController) { AccessListItem(navController, 2) }, remember(navController) { AuthOutcome(navController, 2) }, remember(navController) { AuthOutcome(navController, 3) }, remember(navController) { AuthOutcome(navController, 4) }, remember(navController) { AuthOutcome(navController, 5) }, remember(navController) { AuthOutcome(navController, 6) }, remember(navController) { AccessListItem(navController, 3) }, remember(navController) { AuthOutcome(navController, 7) }) }
            2 -> { SettingsScreen(remember(navController) { AuthOutcome(navController, 8) }, remember(navController) { AuthOutcome(navController, 9) }, remember(navController) { AuthOutcome(navController, 10) }, remember(navController) { AuthOutcome(navController, 11) }, remember(navController) { AuthOutcome(navController, 12) }) }
            3 -> { StartScreen(remember(navController) { ListElementConverter(navController, 9) }) }
            4 -> { ModalSheets(remember(navController) { ListElementConverter(navController, 11) }) }
            // Route 5 renders no screen of its own. It only registers a back handler with a
            // remembered callback.
            5 -> { backHandler(remember(navController) { ListElementConverter(navController, 5) }) }
            6 -> { SetupScreen(remember(navController) { AuthOutcome(navController, 21) }, remember(navController) { AuthOutcome(navController, 22) }, remember(navController) { AuthOutcome(navController, 23) }) }
            // SelectorFunction takes no controller, so its remember has no keys and the instance
            // lasts as long as this branch stays in composition.
            7 -> { QrScanScreen(remember(navController) { AccessListItem(navController, 14) }, remember(navController) { ListElementConverter(navController, 10) }, remember { SelectorFunction(17) }, R.string.scan_the_key_qr) }
            8 -> { BackScreen(remember(navController) { ListElementConverter(navController, 19) }) }
            9 -> { SearchScreen(remember(navController) { AuthOutcome(navController, 19) }, remember(navController) { AccessListItem(navController, 5) }, remember(navController) { AccessListItem(navController, 6) }, remember(navController) { AuthOutcome(navController, 20) }) }
            // A missing chainId becomes an empty string, so the screen always receives a non-null
            // id.
            10 -> { ChainDetailScreen(entry.arguments?.getString("chainId") ?: "", remember(navController) { ListElementConverter(navController, 0) }) }
            11 -> { HistoryScaffold(remember(navController) { AuthOutcome(navController, 29) }) }
            12 -> { SecurityTipsScreen(remember(navController) { AuthOutcome(navController, 28) }) }
            // Only two arguments are passed, so the remaining QrScanScreen parameters take their
            // declared defaults. Routes 7 and 14 pass them explicitly.
            13 -> { QrScanScreen(remember(navController) { AccessListItem(navController, 18) }, remember(navController) { ListElementConverter(navController, 15) }) }
            // The first callback is also keyed on scope, so a new scope yields a new instance.
            // This is the only branch that reads scope.
            14 -> { QrScanScreen(remember(navController, scope) { AccessListItem(navController, scope) }, remember(navController) { AuthOutcome(navController, 25) }, remember { SelectorFunction(13) }, R.string.scan_chat_code, null) }
            // Both arguments are passed on as navigation already decoded them. A missing
            // argument becomes an empty string.
            15 -> { DappScreen(entry.arguments?.getString("url") ?: "", entry.arguments?.getString("title") ?: "", remember(navController) { AuthOutcome(navController, 24) }) }
            // tokenId stays nullable, so an absent value arrives as null. An absent chainId
            // becomes an empty string instead.
            16 -> { TransferScreen(entry.arguments?.getString("chainId") ?: "", entry.arguments?.getString("tokenId"), remember(navController) { ListElementConverter(navController, 8) }) }
            17 -> { ReceiveScreen(remember(navController) { ListElementConverter(navController, 12) }) }
            // threadId is read once, so the screen and the callbacks keyed on it see the same
            // value. If it changes, only the CallInfo2 and e2_2 instances are rebuilt, while the
            // controller-only callbacks are kept.
            18 -> { val threadId = entry.arguments?.getString("threadId") ?: ""
                ConversationScreen(
                    threadId = threadId,
                    onBack = remember(navController) { ListElementConverter(navController, 13) },
                    onOpenTransfer = remember(navController) { AccessListItem(navController, 15) },
                    onPlaceCall = remember(navController, threadId) { CallInfo2(navController, threadId, 1) },
                    onOpenChat = remember(navController, threadId) { e2_2(27, navController, threadId) },
                ) }
            19 -> { PeerListScreen(remember(navController) { ListElementConverter(navController, 4) }, remember(navController) { AccessListItem(navController, 11) }) }
            20 -> { ThreadInfoScreen(entry.arguments?.getString("threadId") ?: "", remember(navController) { ListElementConverter(navController, 17) }) }
            21 -> { val threadId = entry.arguments?.getString("threadId") ?: ""
                // This follows the pattern of route 18, except that CallInfo2 receives 0 instead
                // of 1. It is still rebuilt whenever threadId changes.
                ThreadSettingsScreen(threadId, remember(navController) { AuthOutcome(navController, 26) }, remember(navController) { AuthOutcome(navController, 27) }, remember(navController, threadId) { CallInfo2(navController, threadId, 0) }, remember { SelectorFunction(15) }) }
            22 -> { AccountScreen(remember(navController) { ListElementConverter(navController, 3) }) }
            23 -> { BackupScreen(remember(navController) { AuthOutcome(navController, 14) }, remember(navController) { AuthOutcome(navController, 15) }) }
            24 -> { NewChatScreen(remember(navController) { ListElementConverter(navController, 18) }) }
            25 -> { BackupIntroScreen(remember(navController) { AuthOutcome(navController, 16) }) }
            26 -> { BackupVerifyScreen(remember(navController) { AuthOutcome(navController, 17) }, remember(navController) { AuthOutcome(navController, 18) }) }
            // AppRoot receives the controller itself instead of remembered callbacks.
            27 -> { AppRoot(navController) }
            // A missing assetId becomes an empty string. The three callbacks are keyed on the
            // controller alone, so a changed assetId does not rebuild them.
            28 -> { val assetId = entry.arguments?.getString("assetId") ?: ""
                AssetDetailScreen(assetId, remember(navController) { ListElementConverter(navController, 14) }, remember(navController) { AccessListItem(navController, 17) }, remember(navController) { FfiConverterHelper(navController, 2) }) }
            else -> { InboxScreen(
                entry.arguments?.getString("inboxId") ?: "",
                null,
                true,
                remember(navController) { ListElementConverter(navController, 1) },
                remember(navController) { AccessListItem(navController, 8) },
                remember(navController) { AccessListItem(navController, 9) },
                remember(navController) { ListElementConverter(navController, 2) },
            ) }
        }
    }
}
