package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import cc.solulu.wallet.R

/** The main screen's bottom tabs, in bar order; [route] is the tab's destination, [icon] and [labelRes] its bar item. */
enum class MainTab(val route: String, val icon: ImageVector, val labelRes: Int) {
    ASSETS("assets", Icons.Filled.AccountBalanceWallet, R.string.assets),
    DISCOVER("discover", Icons.Filled.Explore, R.string.discover),
    MESSAGES("messages", Icons.Filled.Chat, R.string.messages),
    SETTINGS("settings", Icons.Filled.Settings, R.string.settings),
}

/** The name the signing group's bar lambda gives the tabs. */
typealias NavigationTarget = MainTab

/** The name the tab bar's click (an.SemanticsCallback kind 16) gives the tab it navigates to. */
typealias NavRoute = MainTab

/** The tab switch's navigation options (kind 10: the tab bar's own) under the name that click builds them by. */
typealias NavOptionsBlock = navigation.NavOptionsLambda
