// Alias of Compose UI's SemanticsActions (build/aliases/compose-callbacks.txt): b OnClick, through
// v3.SemanticsCalls.onClick. Never runs.
package v3;

public final class i_2 {
    public static SemanticsKey b;

    private i_2() {
    }
}
