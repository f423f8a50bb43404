/*
 * Mutable builder over the same node tree as PersistentHashMap. It keeps the last map it built in
 * snapshot, so repeated build calls without edits return one instance. Queries and remove reject
 * keys not of type z1_2 and values not of type g3_2.
 */
package app.support;

import app.callbacks.g3_2;
import app.callbacks.z1_2;

public final class PersistentMapBuilder extends h2.d_2 {

    /**
     * Must be non-null before build, which reads its root; PersistentHashMap sets it when it
     * creates a builder.
     */
    public PersistentHashMap snapshot;

    public PersistentMapBuilder(h2.b_2 map) {
        super(map);
    }

    @Override
    public final PersistentHashMap build() {
        h2.l_2 node = X;
        PersistentHashMap map = snapshot;
        // A changed root node means the last built map is stale.
        if (node != map.e) {
            // s is replaced only when a new map is made, not when the snapshot is reused.
            s = new j2.b_2();
            map = new PersistentHashMap(X, size());
        }
        snapshot = map;
        return map;
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof z1_2)) {
            return false;
        }
        return super.containsKey((z1_2) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof g3_2)) {
            return false;
        }
        return super.containsValue((g3_2) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof z1_2)) {
            return null;
        }
        return (g3_2) super.get((z1_2) key);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof z1_2)) {
            return obj2;
        }
        return (g3_2) super.getOrDefault((z1_2) obj, (g3_2) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof z1_2)) {
            return null;
        }
        return (g3_2) super.remove((z1_2) obj);
    }
}
