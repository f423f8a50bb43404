/*
 * Supplies the main tab destinations, the bottom bar that switches between them, and the body of
 * the asset detail screen. MainTabsGraph registers one destination per MainTab route.
 * MainNavigationBar wraps MainTabItems, which HomeContent also composes when invoked with a row
 * scope, a composer and changed flags. Tab items navigate by route with saved and restored state,
 * and the selected item is the one whose route equals the current route. AssetDetailBody shows
 * balance, fiat value, actions and token details, and calls its receive and send callbacks with
 * the asset's chain id and token key.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.chat.AssetBalance
import app.chat.Chain
import app.chat.ChatRepository
import app.components.ActionButton
import app.components.AssetIcon
import app.components.TokenDetails
import app.i18n.AppStrings
import app.theme.AppColors
import app.wallet.ui3.WalletScreens
import cc.solulu.wallet.R
import app.ui3.ge_2
import sizing.v_2
import java.net.URLEncoder
import java.text.NumberFormat
import java.util.Locale

fun NavGraphBuilder.MainTabsGraph(navController: NavHostController) {
    composable(MainTab.ASSETS.route) {
        WalletScreens.AssetsScreen(
            navController = navController,
            onAssetClick = { navController.navigate("asset/$it") }
        )
    }
    composable(MainTab.DISCOVER.route) {
        // A WalletConnect Pay link opens its payment, not a page.
        val openBrowser = NavCommands.openBrowser(navController)
        WalletScreens.ChatDiscoverScreen(onOpenUrl = { url, title ->
            if (url.startsWith("https://pay.walletconnect.com/")) navController.navigate("pay?link=${URLEncoder.encode(url, "UTF-8")}") else openBrowser(url, title)
        }, onScan = remember(navController) { AuthOutcome(navController as r8.a0_2, 13) })
    }
    composable(MainTab.MESSAGES.route) {
        WalletScreens.MessagesInboxScreen(
            navController = navController,
            onOpenConversation = { navController.navigate("chat/$it") },
            onOpenContact = { navController.navigate("chatcontact/$it") }
        )
    }
    composable(MainTab.SETTINGS.route) {
        WalletScreens.ChatSettingsScreen(navController)
    }
}

/**
 * Hosts MainTabItems inside a Material3 NavigationBar and passes badgeCount and showBadge through
 * unchanged.
 */
@Composable
fun MainNavigationBar(
    currentRoute: String?,
    navController: NavHostController,
    badgeCount: State<Int>,
    showBadge: Boolean
) {
    NavigationBar {
        MainTabItems(currentRoute, navController, badgeCount, showBadge)
    }
}

/** The bar's items, one per tab (also the content AppScreens' lowered bar composes, [HomeContent]). */
@Composable
fun RowScope.MainTabItems(
    currentRoute: String?,
    navController: NavHostController,
    badgeCount: State<*>,
    showBadge: Boolean
) {
        // Items follow MainTab.entries declaration order. A null currentRoute equals no tab route,
        // so no item is shown as selected.
        for (tab in MainTab.entries) {
            NavigationBarItem(
                selected = currentRoute == tab.route,
                onClick = {
                    // Switch tabs without stacking them; each tab keeps its own saved state.
                    navController.navigate(tab.route) {
                        // Popping to the graph's start destination leaves only the start entry
                        // below a tab, so Back from any tab goes there rather than through earlier
                        // tabs. saveState keeps the popped tab's state so that restoreState can
                        // bring it back.
                        popUpTo(navController.graph.startDestinationId) { saveState = true }
                        // Tapping the already selected tab does not push a second copy of it.
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                icon = { MainTabIcon(tab, badgeCount, showBadge) },
                label = { MainTabLabel(tab) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = AppColors.primary,
                    selectedTextColor = AppColors.primary,
                    indicatorColor = AppColors.indicator
                )
            )
        }
}

/**
 * The tab bar's content as AppScreens' lowered bar (ScreenLambda kind 0) composes it inside its
 * NavigationBar: the items for [route], the tab controller, the badge flag and the state it passes.
 */
class HomeContent(
    private val route: String?,
    private val navController: NavHostController,
    private val showBadge: Boolean,
    private val state: State<*>,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The casts assume the caller passes a RowScope, a Composer and an Int; a value of any other
     * type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The items use the route, controller, state and badge flag captured at construction, with
        // state serving as the badge count.
        val items: @Composable RowScope.() -> Unit = { MainTabItems(route, navController, state, showBadge) }
        (items as androidx.compose.runtime.internal.ComposableLambda).invoke(scope as RowScope, composer as Composer, changed as Int)
        // Function3 returns Any?, so Unit is returned explicitly.
        return Unit
    }
}

@Composable
fun AssetDetailBody(
    asset: AssetBalance,
    onReceive: (String) -> Unit,
    onSend: (String, String?) -> Unit,
    sendEnabled: Boolean,
    padding: PaddingValues
) {
    Column(
        modifier = Modifier.padding(padding).fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AssetIcon(asset, 64)
        Spacer(Modifier.height(12.dp))
        // The balance shows as the formatted amount followed by the symbol, e.g. "1.5 ETH" when
        // formatAmount renders the balance as 1.5.
        Text(
            "${ChatRepository.formatAmount(asset.balance)} ${asset.symbol}",
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )
        // Locale.US fixes dollar formatting regardless of device locale. With at most two fraction
        // digits, a value of 1234.5678 shows as $1,234.57.
        val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)
        currencyFormat.maximumFractionDigits = 2
        val fiatText = currencyFormat.format(asset.usdValue())
        Text(
            fiatText,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.height(28.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
            // Receive passes only the chain id to the caller's onReceive.
            ActionButton(
                AppStrings.get(R.string.receive),
                Icons.Filled.ArrowDownward,
                Modifier.weight(1f),
                onClick = { onReceive(asset.chain.id) }
            )
            // When sendEnabled is false, the button is disabled and shows the coming-soon label
            // instead of the send label.
            val sendLabel = if (sendEnabled) AppStrings.get(R.string.send) else AppStrings.get(R.string.send_coming_soon)
            // Send passes the chain id and the token's lookupKey, or null when the asset has no
            // token. This matches the (String, String?) shape that NavCommands.openSend accepts.
            ActionButton(
                sendLabel,
                ge_2.d(),
                Modifier.weight(1f),
                enabled = sendEnabled,
                onClick = { onSend(asset.chain.id, asset.token?.lookupKey()) }
            )
        }
        Spacer(Modifier.height(24.dp))
        TokenDetails(asset.chain, asset.token, v_2.a(Modifier))
        // The top-up hint only applies to tokens on chains that support it.
        if (asset.token != null && listOf(Chain.BNB, Chain.ETHEREUM, Chain.BASE).contains(asset.chain)) {
            // An asset whose token is null never shows the hint, even on BNB, Ethereum or Base,
            // and a token on any other chain does not show it either.
            Text(
                AppStrings.get(R.string.stablecoins_on_this_chain_can_top),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
