// Another name of o2.c_2, the Alignment constants (build/aliases/compose-readable.txt). This
// declaration never runs.
package modifiers;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment.Horizontal start = null;
    public static final Alignment topStart = null;
    public static final Alignment.Vertical rowAlignment = null;
    public static final Alignment boxAlignment = null;

    private Alignments() {
    }
}
