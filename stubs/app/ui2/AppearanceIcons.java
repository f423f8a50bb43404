// Stand-in for a material-icons cache under a readable name: the back arrow the top bars show,
// handing on to material-icons' own (auto-mirrored) ArrowBack.
package app.ui2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class AppearanceIcons {
    private AppearanceIcons() {
    }

    public static ImageVector backIcon() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
