// Another name of j1.j_2, the Arrangements (build/aliases/compose-readable.txt). This declaration
// never runs.
package sizing;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final Arrangement.Vertical top = null;
    public static final Arrangement.Horizontal start = null;
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return null;
    }

    private Arrangements() {
    }
}
