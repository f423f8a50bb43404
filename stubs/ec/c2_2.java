// Stand-in for androidx.navigation.compose.NavHostKt under its short name: a is NavHost(navController,
// startDestination, ..., builder) as lowered code calls it, without the route and sizeTransform
// arguments (R8 dropped them, always their defaults, as the graph form app.ui3.c2_2 keeps the four
// transitions and drops sizeTransform), reaching the real one with the caller's default mask.
package ec;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;

public final class c2_2 {
    private c2_2() {
    }

    /** NavHost(navController, startDestination, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition, popExitTransition, builder) */
    public static void a(Object navController, String startDestination, Object modifier, Object contentAlignment,
            Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition,
            Object builder, Composer composer, int changed, int defaults) {
        NavHostKt.NavHost((NavHostController) navController, startDestination, (Modifier) modifier,
                (Alignment) contentAlignment, null, (Function1) enterTransition, (Function1) exitTransition,
                (Function1) popEnterTransition, (Function1) popExitTransition, null, (Function1) builder, composer, changed, 0,
                defaults | 1 << 4 | 1 << 9);
    }
}
