// Another name of a1.k_2: setCompositeHash(remembered, composer, hash, setter) is the outlined
// compositeKeyHash Updater.set (build/aliases/compose-readable.txt). This declaration never runs.
package shared;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    @SuppressWarnings("rawtypes")
    public static void setCompositeHash(int remembered, Composer composer, int hash, Function2 setter) {
    }
}
