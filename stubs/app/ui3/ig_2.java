// Stand-in for material-icons' Icons.Filled.Forward getter under the name its callers use
// (R.string.forward): c() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ig_2 {
    private ig_2() {
    }

    public static ImageVector c() {
        return androidx.compose.material.icons.filled.ForwardKt.getForward(Icons.Filled.INSTANCE);
    }
}
