// Alias of LinkAnnotation.Url (build/aliases/compose-ui.txt): a its url, b its styles (through
// y3.RangeCalls). This declaration never runs.
package y3;

import androidx.compose.ui.text.TextLinkStyles;

public final class l_2 {
    public java.lang.String a;
    public TextLinkStyles b;

    private l_2() {
    }
}
