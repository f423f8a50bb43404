// Alias of Compose UI's SemanticsProperties (build/aliases/compose-callbacks.txt): s TraversalIndex,
// through v3.SemanticsCalls.traversalIndex. Never runs.
package v3;

public final class s_2 {
    public static SemanticsKey s;

    private s_2() {
    }
}
