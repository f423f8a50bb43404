// Another name of o2.c_2, the Alignment constants (CONTENT_ALIGNMENT is a Box's default, TopStart;
// build/aliases/compose-readable.txt). This declaration never runs.
package ui;

import androidx.compose.ui.Alignment;

public final class AlignmentConstants {
    public static final Alignment.Horizontal startHorizontally = null;
    public static final Alignment.Horizontal Start = null;
    public static final Alignment.Vertical centerVertically = null;
    public static final Alignment.Vertical topVertically = null;
    public static final Alignment center = null;
    public static final Alignment CENTER = null;
    public static final Alignment CONTENT_ALIGNMENT = null;

    private AlignmentConstants() {
    }
}
