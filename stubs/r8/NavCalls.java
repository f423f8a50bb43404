// The navigation members that the short names reach in another form than the real one; the build
// (build/aliases/material-nav.txt) points those calls and field reads here, with the real
// controller, entry or destination first.
package r8;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public final class NavCalls {
    private NavCalls() {
    }

    /** navigate$default(route, navOptions, navigatorExtras): bit 1 leaves navOptions out; extras stay null */
    public static void m(NavHostController controller, String route, NavOptions options, int defaults) {
        controller.navigate(route, (defaults & 2) != 0 ? null : options, null);
    }

    public static void o(NavHostController controller) {
        controller.navigateUp();
    }

    public static void k(NavHostController controller, Function1 builder, String route) {
        controller.navigate(route, builder);
    }

    public static Flow E(NavHostController controller) {
        return controller.getCurrentBackStackEntryFlow();
    }

    /** NavBackStackEntry.destination */
    public static NavDestination s(NavBackStackEntry entry) {
        return entry.getDestination();
    }

    /** NavBackStackEntry.id */
    public static String N0(NavBackStackEntry entry) {
        return entry.getId();
    }

    /** NavDestination.route */
    public static String O0(NavDestination destination) {
        return destination.getRoute();
    }

    /** NavDestination.navigatorName */
    public static String e(NavDestination destination) {
        return destination.getNavigatorName();
    }

    /** ComposeNavigator's isPop (internal in the library) */
    public static androidx.compose.runtime.State isPop(androidx.navigation.compose.ComposeNavigator navigator) {
        return navigator.isPop$navigation_compose_release();
    }
}
