// Alias of navigation-compose's DialogHostKt (build/aliases/material-nav.txt): b(entries,
// transitionsInProgress, composer, changed) is PopulateVisibleList, as NavHost's copied dialog block
// calls it. Never runs.
package app.ui3;

import java.util.Collection;
import java.util.List;

public final class y1_2 {
    private y1_2() {
    }

    @SuppressWarnings("rawtypes")
    public static void b(List entries, Collection transitionsInProgress, app.callbacks.r_2 composer, int changed) {
    }
}
