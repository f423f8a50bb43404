// Stand-in for androidx.compose.material3.IconKt under its short name: b is Icon(imageVector or
// painter, contentDescription, modifier, tint) as lowered code calls it, handing on to material3's
// own Icon with the caller's default mask. chevron() is Icons.Filled.ChevronRight, the trailing mark
// of the settings rows (read as IconCompose.chevron()).
package y1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ChevronRightKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.invoke.MethodHandle;

public class v1 {
    private static final String ICON = "androidx.compose.material3.IconKt";
    private static final MethodHandle VECTOR = Calls.find(ICON, "Icon-ww6aTOc", 7, ImageVector.class);
    private static final MethodHandle PAINTER = Calls.find(ICON, "Icon-ww6aTOc", 7, Painter.class);
    private static final MethodHandle BITMAP = Calls.find(ICON, "Icon-ww6aTOc", 7, ImageBitmap.class);

    protected v1() {
    }

    /** Icon(icon, contentDescription, modifier, tint) */
    public static void b(Object icon, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        MethodHandle handle = icon instanceof Painter ? PAINTER : icon instanceof ImageBitmap ? BITMAP : VECTOR;
        Calls.call(handle, icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** b with a Compose Color (a Kotlin caller's tint), packed. */
    public static void b(Object icon, String contentDescription, Object modifier, androidx.compose.ui.graphics.Color tint,
            Composer composer, int changed, int defaults) {
        b(icon, contentDescription, modifier, ColorArgs.packed(tint), composer, changed, defaults);
    }

    public static ImageVector chevron() {
        return ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE);
    }
}
