// Another name of ec.c2_2 (NavHostKt): host is its NavHost(navController, startDestination,
// modifier, contentAlignment, four transitions, builder) (build/aliases/material-nav.txt). This
// declaration never runs.
package app.routing;

import androidx.compose.runtime.Composer;

public final class ChatPeerRouter {
    private ChatPeerRouter() {
    }

    public static void host(Object navController, String startDestination, Object modifier, Object contentAlignment,
            Object enterTransition, Object exitTransition, Object popEnterTransition, Object popExitTransition,
            Object builder, Composer composer, int changed, int defaults) {
    }
}
