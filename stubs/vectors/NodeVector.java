// Alias of Compose runtime's MutableVector (build/aliases/compose-layout.txt; see ObjectVector),
// built on a given array: the vector's internal (array, size) constructor with size 0. This
// declaration never runs.
package vectors;

public class NodeVector<T> extends ObjectVector<T> {
    public NodeVector(Object[] content) {
    }
}
