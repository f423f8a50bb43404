// Another name of j1.j_2, the Arrangement constants (build/aliases/compose-readable.txt). This
// declaration never runs.
package app.layout;

import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.foundation.layout.Arrangement.Vertical;

public final class Arrangement {
    public static final Vertical Top = null;
    public static final Horizontal Start = null;

    private Arrangement() {
    }
}
