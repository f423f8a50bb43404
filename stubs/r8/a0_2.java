// Alias of androidx.navigation.NavHostController (build/aliases/material-nav.txt): compiled against,
// then renamed to the real controller. n() is popBackStack; m, o, k and E go through NavCalls
// (navigate with the caller's default mask, navigateUp, navigate with an options builder,
// currentBackStackEntryFlow).
package r8;

import android.content.Context;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public class a0_2 extends NavHostController {
    /** currentBackStackEntryFlow */
    public Flow E;

    public a0_2(Context context) {
        super(context);
    }

    /** navigate(route, navOptions) with the caller's default mask */
    public static void m(a0_2 controller, String route, NavOptions options, int defaults) {
        NavCalls.m(controller, route, options, defaults);
    }

    /** popBackStack */
    public boolean n() {
        return popBackStack();
    }

    /** navigateUp */
    public static void o(a0_2 controller) {
        controller.navigateUp();
    }

    /** navigate(route, builder) */
    public void k(Function1 builder, String route) {
        navigate(route, builder);
    }
}
