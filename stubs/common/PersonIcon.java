// Stand-in for material-icons' Icons.Filled.Person getter under the name its caller uses (the icon
// beside the chat's Leave group item (Group) or, in a direct chat, its Block item (Person)):
// get() hands on to the library's own vector.
package common;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PersonIcon {
    private PersonIcon() {
    }

    public static ImageVector get() {
        return androidx.compose.material.icons.filled.PersonKt.getPerson(Icons.Filled.INSTANCE);
    }
}
