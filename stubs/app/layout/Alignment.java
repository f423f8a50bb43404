// Another name of o2.c_2, the Alignment constants: HORIZONTAL is Start, a Column's default
// (build/aliases/compose-readable.txt). This declaration never runs.
package app.layout;

public final class Alignment {
    public static final androidx.compose.ui.Alignment.Horizontal HORIZONTAL = null;

    private Alignment() {
    }
}
