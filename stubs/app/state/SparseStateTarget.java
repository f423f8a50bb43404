// A holder of sparse per-key state (re-homed library internals, EventRunnable kind 26).
package app.state;

import android.util.LongSparseArray;

public class SparseStateTarget {
    public LongSparseArray<Object> states = new LongSparseArray<>();
}
