// Another name of a1.k_2, the outlined end of Updater.set(compositeKeyHash, SetCompositeKeyHash)
// (applyHash: its v; build/aliases/compose-readable.txt). This declaration never runs.
package composition;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CompositeKeys {
    private CompositeKeys() {
    }

    @SuppressWarnings("rawtypes")
    public static void applyHash(int remembered, Composer composer, int hash, Function2 setter) {
    }
}
