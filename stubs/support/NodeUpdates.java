// Another name of a1.k_2: updateKeyHash(remembered, composer, hash, setter) is the outlined
// compositeKeyHash Updater.set (build/aliases/compose-readable.txt). This declaration never runs.
package support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    @SuppressWarnings("rawtypes")
    public static void updateKeyHash(int remembered, Composer composer, int hash, Function2 setter) {
    }
}
