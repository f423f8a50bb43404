// Alias of Compose runtime's MutableVector (build/aliases/compose-layout.txt), as the lowered node
// code reads it: content its backing array, size, removeAt, add; NodeVector is the same class built
// on a given array (the vector's internal constructor with size 0). This declaration never runs.
package vectors;

public class ObjectVector<T> {
    public Object[] content;

    public ObjectVector() {
    }

    public int getSize() {
        return 0;
    }

    public T removeAt(int index) {
        return null;
    }

    public boolean add(T element) {
        return true;
    }
}
