// Alias of androidx.compose.ui.text.intl.LocaleList (build/aliases/compose-ui.txt): e its locales (through j4.StyleCalls). This declaration never runs.
package f4;

public final class b_2 {
    public java.util.List<a_2> e;

    private b_2() {
    }
}
