// Alias of Compose UI's SemanticsProperties (build/aliases/compose-callbacks.txt): s TraversalIndex, A Text,
// B TextSubstitution, C IsShowingTextSubstitution, through v3.SemanticsCalls. Never runs.
package v3;

public final class s_2 {
    public static SemanticsKey s;
    public static SemanticsKey A;
    public static SemanticsKey B;
    public static SemanticsKey C;

    private s_2() {
    }
}
