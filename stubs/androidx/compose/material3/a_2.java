// Stand-in for material3's Switch under its R8 name, as the lowered join-approval row calls it:
// a(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults); the thumb
// content and interaction source R8 dropped (always their defaults there) are put back as
// defaults, and the call hands on to material3's SwitchKt.Switch with the caller's default mask.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /** Switch(checked, onCheckedChange, modifier, thumbContent = null, enabled, colors) */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Composer composer, int changed, int defaults) {
        SwitchKt.Switch(checked, (Function1) onCheckedChange, (Modifier) modifier, null, enabled, (SwitchColors) colors,
                null, composer, changed, defaults | 1 << 3 | 1 << 6);
    }
}
