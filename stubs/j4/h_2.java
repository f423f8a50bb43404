// Alias of androidx.compose.ui.text.style.LineHeightStyle.Trim, boxed (build/aliases/compose-ui.txt):
// new h_2(value) boxes it (through j4.StyleCalls). This declaration never runs.
package j4;

public final class h_2 {
    public h_2(int value) {
    }
}
