// Stand-in for material3's MenuKt under its short name, as the dropdown menu's content lambda reads it:
// d is DropdownMenuVerticalPadding (dp as a float), the library's own value.
package y1;

import androidx.compose.material3.MenuKt;

public final class m2_2 {
    public static final float d = MenuKt.getDropdownMenuVerticalPadding();

    private m2_2() {
    }
}
