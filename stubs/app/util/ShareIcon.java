// Stand-in for material-icons' Icons.Filled.Share getter under the name its callers use (the media
// viewer's share button): get() hands on to the library's own vector.
package app.util;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ShareIcon {
    private ShareIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.ShareKt.getShare(Icons.Filled.INSTANCE);
    }
}
