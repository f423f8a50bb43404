// Another name of j1.j_2, the Arrangement constants (build/aliases/compose-readable.txt). This
// declaration never runs.
package layouts;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final Arrangement.Vertical top = null;

    private Arrangements() {
    }
}
