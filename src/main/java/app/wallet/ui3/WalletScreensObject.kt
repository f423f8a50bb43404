package app.wallet.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.account.SecurityTipsScreen
import app.navigation.AppScreens
import app.transfer.TransferScreen
import wallet.signing.DAppBrowserScreen
import wallet.ui.onboarding.backupRecoveryPhraseScreen
import wallet.ui.onboarding.importWalletScreen
import wallet.ui.onboarding.onboardingScreen

/**
 * The screens as the route table (app.navigation.AppNavGraph) and the tab graph call them, each
 * handing on to the screen the tree has and turning its callbacks into navigation. Onboarding
 * ends on "main" with the welcome, create and import screens cleared from the stack.
 */
object WalletScreens {
    private fun NavHostController.enterWallet() = navigate("main") { popUpTo("welcome") { inclusive = true } }

    @Composable
    fun WelcomeScreen(navController: NavHostController) =
        onboardingScreen(onCreate = { navController.navigate("create") }, onImport = { navController.navigate("import") })

    @Composable
    fun CreateWalletScreen(navController: NavHostController) =
        backupRecoveryPhraseScreen(onDone = { navController.enterWallet() })

    @Composable
    fun ImportWalletScreen(navController: NavHostController) =
        importWalletScreen(onBack = { navController.popBackStack() }, onImported = { navController.enterWallet() })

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
            onReceive = { onReceive(it.chain.name) },
            onSend = { asset, token -> onSend(asset.chain.name, token) },
        )

    @Composable
    fun ReceiveScreen(chainId: String, navController: NavHostController) = ReceiveScreen(onBack = { navController.popBackStack() })

    @Composable
    fun SendScreen(chainId: String, tokenId: String?, navController: NavHostController) =
        TransferScreen(chainId, tokenId, onBack = { navController.popBackStack() })

    @Composable
    fun HistoryScreen(navController: NavHostController) = HistoryScaffold(onBack = { navController.popBackStack() })

    @Composable
    fun SecurityScreen(navController: NavHostController) = SecurityTipsScreen(onBack = { navController.popBackStack() })

    @Composable
    fun BrowserScreen(url: String, title: String, navController: NavHostController) =
        DAppBrowserScreen(url, title, onBack = { navController.popBackStack() })
}
