// Stand-in for Guava's ImmutableList (its constructor is package-private, so the copied lists,
// ImmutableArrayList, SingletonList, can't extend the served one): a read-only list;
// copyIntoArray copies the elements to the start of dest and returns the count; a list with no
// backing array answers null for internalArray, and its start/end are unsupported.
package app.util;

import java.util.AbstractList;

public abstract class BaseImmutableList extends AbstractList<Object> {
    public int copyIntoArray(Object[] dest) {
        int i = 0;
        for (Object element : this) {
            dest[i++] = element;
        }
        return i;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public Object[] internalArray() {
        return null;
    }
}
