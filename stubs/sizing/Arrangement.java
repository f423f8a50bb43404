// Another name of j1.j_2, the Arrangements (build/aliases/compose-readable.txt). This declaration
// never runs.
package sizing;

public final class Arrangement {
    public static final ColumnPlacement Top = null;
    public static final VerticalArrangement TOP = null;
    /** Alignment.Start (through o2.ModifierCalls) */
    public static final HorizontalArrangement START = null;
    public static final androidx.compose.foundation.layout.Arrangement.Vertical VERTICAL = null;

    private Arrangement() {
    }
}
