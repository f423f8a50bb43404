// Stand-in for material-icons' Icons.Filled.ArrowUpward getter under the name its callers use (a sent
// transaction): get() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class OutgoingIcon {
    private OutgoingIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.ArrowUpwardKt.getArrowUpward(Icons.Filled.INSTANCE);
    }
}
