// Alias of androidx.compose.ui.text.style.BaselineShift, boxed (build/aliases/compose-ui.txt): a its multiplier (through j4.StyleCalls); new a_2(m) is its box-impl. This declaration never runs.
package j4;

public final class a_2 {
    public float a;

    public a_2(float multiplier) {
    }
}
