// Stands in for activity-compose's PredictiveBackHandlerKt under a readable name, in the order the
// lowered restart block calls it (changed flags, onBack, composer, enabled; no default mask): hands
// on to PredictiveBackHandler.
package app.ui3;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class BackHandlerComposables {
    private BackHandlerComposables() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void predictiveBackHandler(int changed, Function2 onBack, app.callbacks.r_2 composer, boolean enabled) {
        PredictiveBackHandlerKt.PredictiveBackHandler(enabled, onBack, (Composer) (Object) composer, changed, 0);
    }
}
