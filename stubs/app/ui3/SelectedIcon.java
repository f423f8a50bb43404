// Stand-in for material-icons' Icons.Filled.Check getter under the name its callers use (the accent
// mark of the selected row): get() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SelectedIcon {
    private SelectedIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(Icons.Filled.INSTANCE);
    }
}
