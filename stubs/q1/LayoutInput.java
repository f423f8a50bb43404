// Alias of Compose UI's TextLayoutInput (build/aliases/compose-cursor.txt): a its text (through
// q1.TextFieldCalls). This declaration never runs.
package q1;

public final class LayoutInput {
    public final y3.g_2 a = null;

    private LayoutInput() {
    }
}
