/*
 * Immutable map from long keys to values held in parallel arrays, with keys expected in ascending
 * order over the first size slots. indexOfKey searches those slots. put returns a new map with the
 * entry placed in order, dropping every old entry whose value is null.
 */
package app.support;

public final class SortedLongMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SortedLongMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the index of key, or minus one more than the insertion point. With no entries the
     * result is -1. With the single key 10, searching 10 gives 0, 20 gives -2 and 5 gives -1.
     */
    public final int indexOfKey(long key) {
        int high = this.size - 1;
        if (high != -1) {
            long[] keys = this.keys;
            int low = 0;
            if (high != 0) {
                // Binary search; a miss returns -(insertion point + 1).
                while (low <= high) {
                    int mid = low + high >>> 1;
                    long diff = keys[mid] - key;
                    if (diff < 0L) {
                        low = mid + 1;
                        continue;
                    }
                    if (diff <= 0L) {
                        return mid;
                    }
                    high = mid - 1;
                }
                // For keys 10, 20, 30 and key 25, low ends at 2 once high drops to 1, so -3 is
                // returned.
                low++;
                return -low;
            }
            long onlyKey = keys[0];
            if (onlyKey == key) {
                return 0;
            }
            if (onlyKey < key) {
                return -2;
            }
        }
        return -1;
    }

    public final SortedLongMap put(long key, Object value) {
        Object[] values = this.values;
        int newIndex = 0;
        int count = 0;
        // Counts non-null values across the whole values array, not just the first size slots, to
        // size the new arrays.
        for (Object existing : values) {
            if (existing != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int oldIndex = 0;
            long[] keys;
            int size;
            // Copies the non-null entries until the new key's place is reached.
            while (true) {
                keys = this.keys;
                size = this.size;
                if (newIndex >= newSize || oldIndex >= size) {
                    break;
                }
                long oldKey = keys[oldIndex];
                Object oldValue = values[oldIndex];
                // Putting 20 into keys 10 and 30: 10 is copied, then 30 is greater, so 20 lands at
                // index 1 and oldIndex still points at 30 for the tail loop.
                if (oldKey > key) {
                    newKeys[newIndex] = key;
                    newValues[newIndex] = value;
                    newIndex++;
                    break;
                }
                if (oldValue != null) {
                    newKeys[newIndex] = oldKey;
                    newValues[newIndex] = oldValue;
                    newIndex++;
                }
                oldIndex++;
            }
            // oldIndex reaches size only when no old key exceeded key, so the new entry goes last,
            // at index count.
            if (oldIndex == size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (newIndex < newSize) {
                    long oldKey = keys[oldIndex];
                    Object oldValue = values[oldIndex];
                    if (oldValue != null) {
                        newKeys[newIndex] = oldKey;
                        newValues[newIndex] = oldValue;
                        newIndex++;
                    }
                    oldIndex++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new SortedLongMap(newSize, newKeys, newValues);
    }
}
