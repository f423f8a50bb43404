// Stand-in for material-icons' Icons.Filled.Info getter under the name its caller uses (the icon of
// the chat menu's group_info item, the slot after its text): get() hands on to the library's own
// vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ToolbarItemIcon {
    private ToolbarItemIcon() {
    }

    public static ImageVector get() {
        return InfoKt.getInfo(Icons.Filled.INSTANCE);
    }
}
