// Alias of androidx.collection's MutableScatterMap (build/aliases/compose-layout.txt), as the
// composer's key grouping (app/callbacks/DispatchLambda 0) fills it: findInsertIndex, keys, values.
// This declaration never runs.
package app.layout;

public final class SavedStateMap {
    public Object[] keys;
    public Object[] values;

    public SavedStateMap(int initialCapacity) {
    }

    public int findInsertIndex(Object key) {
        return 0;
    }
}
