// Alias of androidx.compose.ui.text.style.BaselineShift, boxed (build/aliases/compose-ui.txt): a its multiplier (through j4.StyleCalls). This declaration never runs.
package j4;

public final class a_2 {
    public float a;

    private a_2() {
    }
}
