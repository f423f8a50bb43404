// Another name of o2.c_2, the Alignment constants, under the names the language dialog, the file
// preview and the option rows give them (build/aliases/compose-ui.txt): each read off its use (a
// column's start, a box's top start, the close button at the top end, the actions at the bottom
// centre, rows centred vertically). This declaration never runs.
package o2;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment.Horizontal columnAlignment = null;
    public static final Alignment boxContentAlignment = null;
    public static final Alignment closeButtonAlignment = null;
    public static final Alignment actionsAlignment = null;
    public static final Alignment.Vertical actionRowAlignment = null;
    public static final Alignment.Vertical optionRowAlignment = null;

    private Alignments() {
    }
}
