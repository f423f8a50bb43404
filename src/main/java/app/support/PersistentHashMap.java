/*
 * Immutable map from z1_2 keys to g3_2 values on the h2.b_2 node tree; put returns a new map and
 * leaves this one untouched. Both builder entry points hand out a PersistentMapBuilder seeded with
 * this map, and its build returns this same instance while the root is unchanged.
 */
package app.support;

import a8.d0_2;

import app.callbacks.g3_2;
import app.callbacks.w1;
import app.callbacks.z1_2;

public final class PersistentHashMap extends h2.b_2
        implements w1 {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(h2.l_2.e, 0);

    /** The empty map under the name DefaultHolder reads. */
    public static final PersistentHashMap INSTANCE = EMPTY;

    public PersistentHashMap(h2.l_2 node, int size) {
        super(node, size);
    }

    @Override
    public final h2.d_2 a_4() {
        // snapshot must be set here, because build compares the current root against the
        // snapshot's.
        PersistentMapBuilder b = new PersistentMapBuilder(this);
        b.snapshot = this;
        return b;
    }

    @Override
    public final f2.c_2 builder() {
        PersistentMapBuilder b = new PersistentMapBuilder(this);
        b.snapshot = this;
        return b;
    }

    public final PersistentHashMap put(z1_2 k, g3_2 message) {
        int hashCode = k.hashCode();
        d0_2 result = e.u(k, hashCode, 0, message);
        // On a null result from u, the same instance is returned. Otherwise result.X becomes the
        // root and result.s is added to the size.
        if (result == null) {
            return this;
        }
        return new PersistentHashMap((h2.l_2) result.X, s + result.s);
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Keys not of type z1_2 answer false here, just as get returns null and getOrDefault
        // returns the fallback, without touching the tree.
        if (!(obj instanceof z1_2)) {
            return false;
        }
        return super.containsKey((z1_2) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof g3_2)) {
            return false;
        }
        return super.containsValue((g3_2) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof z1_2)) {
            return null;
        }
        return (g3_2) super.get((z1_2) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof z1_2)) {
            return obj2;
        }
        z1_2 key = (z1_2) obj;
        g3_2 fallback = (g3_2) obj2;
        // Same lookup as the Map interface's default getOrDefault.
        Object value = get(key);
        // A key stored with a null value yields null rather than the fallback, because containsKey
        // is checked.
        return (g3_2) (value != null || containsKey(key) ? value : fallback);
    }
}
