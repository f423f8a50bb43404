// Stands in for compose runtime's TrieNode.ModificationResult (immutableMap); an alias
// (build/aliases/h2.txt): `X` its node, `s` its size delta.
package a8;

public final class d0_2 {
    public h2.l_2 X;
    public int s;
}
