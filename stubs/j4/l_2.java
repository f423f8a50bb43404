// Alias of androidx.compose.ui.text.style.TextDecoration (build/aliases/compose-ui.txt): a its mask, b TextDecoration.None (through j4.StyleCalls). This declaration never runs.
package j4;

public final class l_2 {
    public static l_2 b;

    public int a;

    private l_2() {
    }
}
