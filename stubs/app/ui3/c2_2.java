// Stand-in for androidx.navigation.compose.NavHostKt under its short name: b is NavHost(navController,
// graph, ...) as its restart lambda calls it, without the sizeTransform argument (always its default
// there); c reads the host's in-predictive-back state (a private delegate getter in the library).
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;

public final class c2_2 {
    private c2_2() {
    }

    /** NavHost(navController, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition, popExitTransition) */
    public static void b(Object navController, Object graph, Object modifier, Object contentAlignment, Object enterTransition,
            Object exitTransition, Object popEnterTransition, Object popExitTransition, Composer composer, int changed) {
        NavHostKt.NavHost((NavHostController) navController, (NavGraph) graph, (Modifier) modifier,
                (Alignment) contentAlignment, (Function1) enterTransition, (Function1) exitTransition,
                (Function1) popEnterTransition, (Function1) popExitTransition, null, composer, changed, 1 << 8);
    }

    /** the value of a Boolean state (inPredictiveBack) */
    public static boolean c(Object state) {
        return (Boolean) ((State) state).getValue();
    }
}
