// Stand-in for material-icons' Icons.Filled.Group getter under its short name (the group rows'
// icon, drawn where a contact gets its avatar): a() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.GroupKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class sf_2 {
    private sf_2() {
    }

    public static ImageVector a() {
        return GroupKt.getGroup(Icons.Filled.INSTANCE);
    }
}
