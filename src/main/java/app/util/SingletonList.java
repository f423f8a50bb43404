/*
 * A one-element immutable list that reads from a shared Object array. The single element sits at
 * values[offset], get rejects any index other than 0, and a null slot throws instead of being
 * returned.
 */
package app.util;

import app.ui3.IndexChecks;

import java.util.Objects;

public final class SingletonList extends BaseImmutableList {
    public final transient Object[] values;
    public final transient int offset;
    public final transient int count;

    /**
     * The first argument is the offset and the second the backing array, which is stored by
     * reference.
     */
    public SingletonList(int objAsSet, Object[] objOffset) {
        this.values = objOffset;
        this.offset = objAsSet;
        this.count = 1;
    }

    @Override
    public final Object get(int iBinarySearchLength) {
        // Because count is 1, only index 0 passes; with offset 3, get(0) returns values[3].
        IndexChecks.checkElementIndex(iBinarySearchLength, this.count);
        Object[] array = this.values;
        // Entries are stored in pairs, so every second slot after the offset is used.
        int index = iBinarySearchLength + iBinarySearchLength + this.offset;
        return Objects.requireNonNull(array[index]);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
