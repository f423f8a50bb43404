package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.chat.AssetBalance
import app.chat.StableTokenInfo
import app.resources.StringResources
import cc.solulu.wallet.R
import java.math.BigDecimal

// The bottom bar's tab icon and label, and the asset members AssetDetailBody reads under other names.

/** The tab's icon; the messages tab carries the unread count while [showBadge] and it is above 0. */
@Composable
fun MainTabIcon(tab: MainTab, badgeCount: State<Int>, showBadge: Boolean) {
    val icon = when (tab) {
        MainTab.ASSETS -> Icons.Filled.AccountBalanceWallet
        MainTab.DISCOVER -> Icons.Filled.Explore
        MainTab.MESSAGES -> Icons.Filled.Chat
        MainTab.SETTINGS -> Icons.Filled.Settings
    }
    val count = badgeCount.value
    if (tab == MainTab.MESSAGES && showBadge && count > 0) {
        BadgedBox(badge = { Badge { Text(if (count > 99) "99+" else count.toString()) } }) { Icon(icon, contentDescription = null) }
    } else {
        Icon(icon, contentDescription = null)
    }
}

@Composable
fun MainTabLabel(tab: MainTab) = Text(
    StringResources.get(
        when (tab) {
            MainTab.ASSETS -> R.string.assets
            MainTab.DISCOVER -> R.string.discover
            MainTab.MESSAGES -> R.string.messages
            MainTab.SETTINGS -> R.string.settings
        },
    ),
)

/** The held amount. */
val AssetBalance.balance: BigDecimal get() = amount

/** Its value in USD. */
fun AssetBalance.usdValue(): BigDecimal = totalUsd

/** The token's contract address. */
val StableTokenInfo.address: String get() = contract
