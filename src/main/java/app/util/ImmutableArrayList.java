/*
 * A fixed-size list over the caller's array, where only the first length slots count as elements.
 * The array is stored, not copied, so later writes to it show through. get checks the index
 * against length rather than the array size and rejects null slots. The internal accessors expose
 * the same range from 0 to length.
 */
package app.util;

import app.ui3.IndexChecks;

public final class ImmutableArrayList extends BaseImmutableList {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArrayList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // Throws NullPointerException if that slot holds null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i = this.length;
        // The destination must have room for length elements from index 0. The returned count
        // equals size().
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }
}
