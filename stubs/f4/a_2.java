// Alias of androidx.compose.ui.text.intl.Locale (build/aliases/compose-ui.txt): a its platform locale (through j4.StyleCalls). This declaration never runs.
package f4;

public final class a_2 {
    public java.util.Locale a;

    private a_2() {
    }
}
