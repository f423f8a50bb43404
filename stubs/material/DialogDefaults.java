// Another name of y1.x6_2, material3's TopAppBarDefaults, for the colours of Dialogs.alertDialog (a
// TopAppBar): colors is topAppBarColors(containerColor) (build/aliases/material-nav.txt). This
// declaration never runs.
package material;

import androidx.compose.runtime.Composer;

public final class DialogDefaults {
    private DialogDefaults() {
    }

    public static androidx.compose.material3.TopAppBarColors colors(long containerColor, Composer composer) {
        return null;
    }
}
