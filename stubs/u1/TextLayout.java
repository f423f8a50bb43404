// Alias of Compose's TextLayoutResult (build/aliases/compose-callbacks.txt): a its layout input
// (through u1.SelectionCalls.layoutInput). Never runs.
package u1;

public final class TextLayout {
    public TextInput a;

    private TextLayout() {
    }
}
