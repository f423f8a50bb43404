// Alias of androidx.compose.ui.text.style.LineHeightStyle (build/aliases/compose-ui.txt): a alignment, b trim, c mode, unboxed (through j4.StyleCalls). This declaration never runs.
package j4;

public final class i_2 {
    public float a;
    public int b;
    public int c;

    private i_2() {
    }
}
