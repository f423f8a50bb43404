// Stand-in for material-icons' Icons.Filled.Save getter under the name its callers use (the media
// viewer's save button): get() hands on to the library's own vector.
package app.wrapper;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SaveIcon {
    private SaveIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.SaveKt.getSave(Icons.Filled.INSTANCE);
    }
}
