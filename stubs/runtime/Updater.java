// Another name of c2.b0_2, Compose's Updater.set as lowered layouts call it (set: its t;
// build/aliases/compose-readable.txt). This declaration never runs.
package runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    @SuppressWarnings("rawtypes")
    public static void set(Function2 block, Composer composer, Object value) {
    }
}
