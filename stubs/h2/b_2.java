// Stands in for compose runtime's PersistentHashMap (androidx.compose.runtime.external.kotlinx.collections
// .immutable.implementations.immutableMap); an alias (build/aliases/h2.txt): `e` is its root node, `s` its
// size, `a_4()` its builder() (a PersistentHashMapBuilder).
package h2;

public class b_2 extends java.util.AbstractMap {
    public l_2 e;
    public int s;

    public b_2(l_2 node, int size) { }

    public d_2 a_4() { throw new UnsupportedOperationException(); }

    public f2.c_2 builder() { throw new UnsupportedOperationException(); }

    /** put (the copied recomposition runner's). */
    public b_2 b(Object key, Object value) { throw new UnsupportedOperationException(); }

    @Override
    public java.util.Set entrySet() { throw new UnsupportedOperationException(); }
}
