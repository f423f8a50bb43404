// Alias of Compose UI's TextFieldValue (build/aliases/compose-cursor.txt): a its text, b its
// selection, packed as TextRange packs it (through d4.TextInputCalls). This declaration never runs.
package d4;

public final class w_2 {
    public final y3.g_2 a = null;
    public final long b = 0L;

    private w_2() {
    }
}
