// Stand-in for material-icons' Icons.Filled.Close getter under the name its callers use (the close
// button beside the back one): get() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CloseIcon {
    private CloseIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    public static ImageVector imageVector() {
        return get();
    }
}
