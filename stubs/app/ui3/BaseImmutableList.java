// Stand-in for Guava's ImmutableList (its constructor is package-private, so the copied
// RegularImmutableList, ImmutableArray, can't extend the served one): a read-only list; copyInto
// copies the elements into dest from offset and returns the next free index; a list with no
// backing array answers null for internalArray, and its count/startOffset are unsupported.
package app.ui3;

import java.util.AbstractList;

public abstract class BaseImmutableList extends AbstractList<Object> {
    public int copyInto(int offset, Object[] dest) {
        for (Object element : this) {
            dest[offset++] = element;
        }
        return offset;
    }

    public int count() {
        throw new UnsupportedOperationException();
    }

    public int startOffset() {
        throw new UnsupportedOperationException();
    }

    public Object[] internalArray() {
        return null;
    }
}
