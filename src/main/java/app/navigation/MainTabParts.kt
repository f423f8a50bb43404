package app.navigation

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.chat.AssetBalance
import app.resources.StringResources
import java.math.BigDecimal

// The bottom bar's tab icon and label, and the asset members AssetDetailBody reads under other names.

/**
 * The tab's icon; the messages tab carries a badge while [showBadge] (AppRoot: an unread chat that
 * is no request and not blocked): the count when [badgeCount] holds one above 0, else a dot.
 */
@Composable
fun MainTabIcon(tab: MainTab, badgeCount: State<*>, showBadge: Boolean) {
    val icon = tab.icon
    val count = badgeCount.value as? Int ?: 0
    if (tab == MainTab.MESSAGES && showBadge) {
        BadgedBox(badge = { if (count > 0) Badge { Text(if (count > 99) "99+" else count.toString()) } else Badge() }) { Icon(icon, contentDescription = null) }
    } else {
        Icon(icon, contentDescription = null)
    }
}

@Composable
fun MainTabLabel(tab: MainTab) = Text(StringResources.get(tab.labelRes))

/** The held amount. */
val AssetBalance.balance: BigDecimal get() = amount

/** Its value in USD. */
fun AssetBalance.usdValue(): BigDecimal = totalUsd
