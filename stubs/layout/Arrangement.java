// Another name of j1.j_2, the Arrangements (build/aliases/compose-readable.txt). This declaration
// never runs.
package layout;

public final class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = null;
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = null;
    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float space) {
        return null;
    }

    private Arrangement() {
    }
}
