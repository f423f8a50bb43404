package navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation option blocks capturing a controller, by [kind]. Kind 10 is a switch to a tab (the
 * tab bar's own options): the tabs above the start destination are popped with their state
 * saved, the tab is not stacked twice and its saved state comes back.
 */
class NavOptionsLambda(private val navController: NavController, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            10 -> {
                builder.popUpTo(navController.graph.startDestinationId) { saveState = true }
                builder.launchSingleTop = true
                builder.restoreState = true
            }
        }
    }
}
