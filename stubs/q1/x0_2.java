// Alias of foundation text's LegacyTextFieldState (build/aliases/compose-ui.txt): a its
// TextDelegate (through q1.TextFieldCalls). This declaration never runs.
package q1;

public final class x0_2 {
    public TextDelegate a;

    private x0_2() {
    }
}
