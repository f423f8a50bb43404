package app.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * NavHost builders with one captured controller, merged into one class and told apart by [kind].
 * Kind 16 is the main screen's tab host (WalletContentLambda kind 3): the four tabs' routes
 * ([MainTabsGraph]), whose screens navigate with the app's root [navController].
 */
class NavLambda(private val navController: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(builder: Any?): Any? {
        when (kind) {
            16 -> (builder as NavGraphBuilder).MainTabsGraph(navController as NavHostController)
        }
        return Unit
    }
}
