// Another name of a1.k_2: update(remembered, composer, hash, setter) is the outlined compositeKeyHash
// Updater.set (build/aliases/compose-readable.txt). This declaration never runs.
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NodeHashes {
    private NodeHashes() {
    }

    @SuppressWarnings("rawtypes")
    public static void update(int remembered, Composer composer, int hash, Function2 setter) {
    }
}
