// Alias of Compose UI's SemanticsActions (build/aliases/compose-callbacks.txt): b OnClick, k
// SetTextSubstitution, l ShowTextSubstitution, m ClearTextSubstitution, through v3.SemanticsCalls. Never runs.
package v3;

public final class i_2 {
    public static SemanticsKey b;
    public static SemanticsKey k;
    public static SemanticsKey l;
    public static SemanticsKey m;

    private i_2() {
    }
}
