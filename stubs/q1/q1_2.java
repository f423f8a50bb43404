// Alias of foundation text's TextLayoutResultProxy (build/aliases/compose-ui.txt): a its value,
// the TextLayoutResult (q1.LayoutResult; through q1.TextFieldCalls). This declaration never runs.
package q1;

public final class q1_2 {
    public LayoutResult a;

    private q1_2() {
    }
}
