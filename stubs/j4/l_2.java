// Alias of androidx.compose.ui.text.style.TextDecoration (build/aliases/compose-ui.txt): a its mask, b TextDecoration.None (through j4.StyleCalls); new l_2(mask) is its constructor. This declaration never runs.
package j4;

public final class l_2 {
    public static l_2 b;

    public int a;

    public l_2(int mask) {
    }
}
