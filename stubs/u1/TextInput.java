// Alias of Compose's TextLayoutInput (build/aliases/compose-callbacks.txt): a its text (through
// u1.SelectionCalls.inputText). Never runs.
package u1;

public final class TextInput {
    public y3.g_2 a;

    private TextInput() {
    }
}
