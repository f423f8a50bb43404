// Applies sparse per-key state to its target (re-homed library internals, EventRunnable kind 26):
// each entry replaces the target's entry under that key.
package app.descriptor2;

import android.util.LongSparseArray;

import app.state.SparseStateTarget;

public final class DescriptorHelper {
    private DescriptorHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void applySparse(SparseStateTarget target, LongSparseArray values) {
        for (int i = 0; i < values.size(); i++) {
            target.states.put(values.keyAt(i), values.valueAt(i));
        }
    }
}
