// Alias of androidx.compose.ui.text.style.LineHeightStyle.Alignment, boxed (build/aliases/compose-ui.txt):
// new f_2(value) boxes it (through j4.StyleCalls). This declaration never runs.
package j4;

public final class f_2 {
    public f_2(float value) {
    }
}
