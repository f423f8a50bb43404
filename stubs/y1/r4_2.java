// Stand-in for material3's buttons and their neighbours under one short name (ButtonKt,
// IconButtonKt, DividerKt, AlertDialog, SwitchDefaults), as lowered code calls them: the arguments
// R8 dropped (always their defaults there) are put back as defaults, and each call reaches
// material3's own composable with the caller's default mask.
package y1;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.lang.invoke.MethodHandle;

public class r4_2 {
    private static final MethodHandle DIVIDER = Calls.find("androidx.compose.material3.DividerKt", "HorizontalDivider-9IZ8Weo", 6);
    private static final MethodHandle ALERT_DIALOG = Calls.find("androidx.compose.material3.AndroidAlertDialog_androidKt", "AlertDialog-Oix01E0", 18);
    private static final MethodHandle SWITCH_COLORS = Calls.find("androidx.compose.material3.SwitchDefaults", "colors-V1nXRL4", 20);

    protected r4_2() {
    }

    /** IconButton(onClick, modifier, enabled, colors, content); interactionSource stays default */
    public static void d(Object onClick, Object modifier, boolean enabled, Object colors, Object content,
            Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton((Function0) onClick, (Modifier) modifier, enabled, (IconButtonColors) colors, null,
                (Function2) content, composer, changed, defaults | 1 << 4);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); interactionSource stays default */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.Button((Function0) onClick, (Modifier) modifier, enabled, (androidx.compose.ui.graphics.Shape) shape,
                (androidx.compose.material3.ButtonColors) colors, (androidx.compose.material3.ButtonElevation) elevation,
                (androidx.compose.foundation.BorderStroke) border, (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                null, (Function3) content, composer, changed, defaults | 1 << 8);
    }

    /** TextButton(onClick, modifier, enabled, content); the lowered calls leave every other argument at its default */
    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton((Function0) onClick, (Modifier) modifier, enabled, null, null, null, null, null, null,
                (Function3) content, composer, changed, defaults | 0b111111000);
    }

    /** TextButton in its eight-argument form (border kept, always null there): as g */
    public static void g(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        g(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** HorizontalDivider(modifier, thickness, color) */
    public static void c(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Calls.call(DIVIDER, modifier, thickness, color, composer, changed, defaults);
    }

    /** c with a Compose Color (a Kotlin caller's colour), packed. */
    public static void c(Object modifier, float thickness, androidx.compose.ui.graphics.Color color, Composer composer, int changed, int defaults) {
        c(modifier, thickness, ColorArgs.packed(color), composer, changed, defaults);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties) */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, Composer composer, int changed, int defaults) {
        Calls.call(ALERT_DIALOG, onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer,
                changed, 0, defaults);
    }

    /** a with a Compose Color container (a Kotlin caller's colour), packed. */
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, androidx.compose.ui.graphics.Color containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, Composer composer, int changed, int defaults) {
        a(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, ColorArgs.packed(containerColor),
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, defaults);
    }

    /** SwitchDefaults.colors(checkedThumbColor, checkedTrackColor); the other colors stay default */
    public static SwitchColors h(long checkedThumbColor, long checkedTrackColor, Composer composer, int defaults) {
        Object[] arguments = new Object[21];
        arguments[0] = SwitchDefaults.INSTANCE;
        arguments[1] = checkedThumbColor;
        arguments[2] = checkedTrackColor;
        for (int i = 3; i <= 16; i++) {
            arguments[i] = 0L;
        }
        arguments[17] = composer;
        arguments[18] = 0;
        arguments[19] = 0;
        arguments[20] = defaults;
        return (SwitchColors) Calls.call(SWITCH_COLORS, arguments);
    }
}
