// Alias of androidx.compose.ui.text.style.LineHeightStyle.Mode, boxed (build/aliases/compose-ui.txt):
// new g_2(value) boxes it (through j4.StyleCalls). This declaration never runs.
package j4;

public final class g_2 {
    public g_2(int value) {
    }
}
