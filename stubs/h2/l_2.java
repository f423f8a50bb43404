// Stands in for compose runtime's TrieNode (androidx.compose.runtime.external.kotlinx.collections.immutable
// .implementations.immutableMap), the node of its persistent hash map; an alias (build/aliases/h2.txt):
// `e` is its EMPTY node, `u(key, hash, shift, value)` its put(hash, key, value, shift).
package h2;

public final class l_2 {
    public static l_2 e;

    public a8.d0_2 u(Object key, int hash, int shift, Object value) { throw new UnsupportedOperationException(); }
}
