// Another name of o2.c_2, the Alignment constants; BottomEnd, which o2.c_2 lacks, is read through
// ui.AlignmentCalls (build/aliases/compose-readable.txt). This declaration never runs.
package app.modifier;

import androidx.compose.ui.Alignment;

public final class AlignmentConstants {
    public static final Alignment.Horizontal CenterHorizontally = null;
    public static final Alignment.Horizontal Start = null;
    public static final Alignment.Vertical CenterVertically = null;
    public static final Alignment.Vertical Top = null;
    public static final Alignment TopStart = null;
    public static final Alignment Center = null;
    public static final Alignment BottomEnd = null;

    private AlignmentConstants() {
    }
}
