// Stand-in for an R8 lambda group under its readable name, as far as it is built: kind 17 is
// navigation-compose's NavHost entry content (`app/nav/lifecycle/GroupItemsContent` case 0), the
// entry's composable destination drawn in the animated content scope; hands on to the
// destination's own content.
package content;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final NavBackStackEntry entry;
    public final AnimatedContentScope scope;

    // The entry comes as the short-named alias of NavBackStackEntry (r8.h_2), which it is at run time.
    public ContentLambda(int kind, Object entry, AnimatedContentScope scope) {
        this.kind = kind;
        this.entry = (NavBackStackEntry) entry;
        this.scope = scope;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 17) {
            throw new IllegalStateException("ContentLambda kind " + kind);
        }
        ComposeNavigator.Destination destination = (ComposeNavigator.Destination) entry.getDestination();
        destination.getContent$navigation_compose_release().invoke(scope, entry, composer, 0);
        return Unit.INSTANCE;
    }
}
