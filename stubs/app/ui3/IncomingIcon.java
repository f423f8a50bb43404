// Stand-in for material-icons' Icons.Filled.ArrowDownward getter under the name its callers use (a
// received transaction, the arrow of the receive button): get() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IncomingIcon {
    private IncomingIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.ArrowDownwardKt.getArrowDownward(Icons.Filled.INSTANCE);
    }
}
