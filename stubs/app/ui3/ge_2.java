// Stand-in for material-icons' Icons.Filled.ArrowUpward getter under the name its callers use (the
// send buttons: the asset's send beside receive's ArrowDownward, voice_send): d() hands on to the
// library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ge_2 {
    private ge_2() {
    }

    public static ImageVector d() {
        return androidx.compose.material.icons.filled.ArrowUpwardKt.getArrowUpward(Icons.Filled.INSTANCE);
    }
}
