// Stand-in for material-icons' Icons.Filled.ArrowBack getter under the name its callers use (the back
// buttons, R.string.back; ae_2 is the same icon):
// get() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class BackIcon {
    private BackIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
    }

    public static ImageVector imageVector() {
        return get();
    }
}
