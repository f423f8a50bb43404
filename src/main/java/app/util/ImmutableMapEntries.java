/*
 * A read-only list that shows each pair in an ArrayImmutableMap as an immutable Map.Entry. A new
 * entry is built on every get, and the size follows the map's entryCount.
 */
package app.util;

import app.ui3.IndexChecks;

import java.util.AbstractMap;

public final class ImmutableMapEntries extends BaseImmutableList {
    public final ArrayImmutableMap map;

    public ImmutableMapEntries(ArrayImmutableMap arrayImmutableMap) {
        this.map = arrayImmutableMap;
    }

    @Override
    public final Object get(int i) {
        ArrayImmutableMap source = this.map;
        IndexChecks.checkElementIndex(i, source.entryCount);
        // Keys and values alternate in the backing array
        Object[] objArr = source.keysAndValues;
        // Entry i uses slots 2i and 2i+1; for i = 2 the key is read from slot 4 and the value from
        // slot 5.
        int i2 = i + i;
        Object obj = objArr[i2];
        // A null key or value throws NullPointerException instead of yielding an entry.
        obj.getClass();
        Object obj2 = objArr[i2 + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
