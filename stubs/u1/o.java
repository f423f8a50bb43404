// Alias of foundation's SelectableInfo (build/aliases/compose-callbacks.txt): f its text layout
// result (through u1.SelectionCalls.layoutResult). Never runs.
package u1;

public final class o {
    public TextLayout f;

    private o() {
    }
}
