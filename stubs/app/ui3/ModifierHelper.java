// Another name of a1.k_2 (setCompositeKeyHash: the outlined compositeKeyHash Updater.set) and of
// ec.v1 (clip) (build/aliases/compose-readable.txt). This declaration never runs.
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ModifierHelper {
    private ModifierHelper() {
    }

    @SuppressWarnings("rawtypes")
    public static void setCompositeKeyHash(int remembered, Composer composer, int hash, Function2 setter) {
    }

    public static o2.r_2 clip(Modifier modifier, Shape shape) {
        return null;
    }
}
