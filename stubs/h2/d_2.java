// Stands in for compose runtime's PersistentHashMapBuilder (androidx.compose.runtime.external.kotlinx
// .collections.immutable.implementations.immutableMap); an alias (build/aliases/h2.txt): `X` is its node,
// `s` its MutabilityOwnership.
package h2;

public class d_2 extends java.util.AbstractMap implements f2.c_2 {
    public l_2 X;
    public j2.b_2 s;

    public d_2(b_2 map) { }

    public b_2 build() { throw new UnsupportedOperationException(); }

    @Override
    public java.util.Set entrySet() { throw new UnsupportedOperationException(); }
}
