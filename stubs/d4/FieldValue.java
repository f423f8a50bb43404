// Alias of Compose's TextFieldValue (build/aliases/compose-callbacks.txt): a its annotated string,
// b its selection (a packed TextRange), through u1.SelectionCalls. Never runs.
package d4;

public final class FieldValue {
    public y3.g_2 a;
    public long b;

    private FieldValue() {
    }
}
