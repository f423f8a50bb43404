// The CheckboxColors members the files reach under short names (app.ui5.l0_2: its constructor and
// color fields a..l; app.ui5.p0_2#P: the scheme's cached default checkbox colors); the build
// (build/aliases/material-nav.txt) turns those constructions, reads and writes into these calls.
package y1;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.ColorScheme;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class CheckboxCalls {
    private static final String COLORS = "androidx.compose.material3.CheckboxColors";
    private static final MethodHandle NEW = constructor();
    private static final MethodHandle CHECKED_CHECKMARK = Calls.find(COLORS, "getCheckedCheckmarkColor-0d7_KjU", 0);
    private static final MethodHandle UNCHECKED_CHECKMARK = Calls.find(COLORS, "getUncheckedCheckmarkColor-0d7_KjU", 0);
    private static final MethodHandle CHECKED_BOX = Calls.find(COLORS, "getCheckedBoxColor-0d7_KjU", 0);
    private static final MethodHandle UNCHECKED_BOX = Calls.find(COLORS, "getUncheckedBoxColor-0d7_KjU", 0);
    private static final MethodHandle DISABLED_CHECKED_BOX = Calls.find(COLORS, "getDisabledCheckedBoxColor-0d7_KjU", 0);
    private static final MethodHandle DISABLED_UNCHECKED_BOX = Calls.find(COLORS, "getDisabledUncheckedBoxColor-0d7_KjU", 0);
    private static final MethodHandle DISABLED_INDETERMINATE_BOX = Calls.find(COLORS, "getDisabledIndeterminateBoxColor-0d7_KjU", 0);
    private static final MethodHandle CHECKED_BORDER = Calls.find(COLORS, "getCheckedBorderColor-0d7_KjU", 0);
    private static final MethodHandle UNCHECKED_BORDER = Calls.find(COLORS, "getUncheckedBorderColor-0d7_KjU", 0);
    private static final MethodHandle DISABLED_BORDER = Calls.find(COLORS, "getDisabledBorderColor-0d7_KjU", 0);
    private static final MethodHandle DISABLED_UNCHECKED_BORDER = Calls.find(COLORS, "getDisabledUncheckedBorderColor-0d7_KjU", 0);
    private static final MethodHandle DISABLED_INDETERMINATE_BORDER = Calls.find(COLORS, "getDisabledIndeterminateBorderColor-0d7_KjU", 0);

    private CheckboxCalls() {
    }

    /** the public constructor Kotlin gives the value-class colors (a DefaultConstructorMarker last) */
    private static MethodHandle constructor() {
        Class<?>[] types = new Class<?>[13];
        java.util.Arrays.fill(types, long.class);
        types[12] = kotlin.jvm.internal.DefaultConstructorMarker.class;
        try {
            return MethodHandles.publicLookup().findConstructor(CheckboxColors.class, MethodType.methodType(void.class, types));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** new CheckboxColors(twelve colors) */
    public static CheckboxColors colors(long checkedCheckmarkColor, long uncheckedCheckmarkColor, long checkedBoxColor,
            long uncheckedBoxColor, long disabledCheckedBoxColor, long disabledUncheckedBoxColor,
            long disabledIndeterminateBoxColor, long checkedBorderColor, long uncheckedBorderColor, long disabledBorderColor,
            long disabledUncheckedBorderColor, long disabledIndeterminateBorderColor) {
        return (CheckboxColors) Calls.call(NEW, checkedCheckmarkColor, uncheckedCheckmarkColor, checkedBoxColor,
                uncheckedBoxColor, disabledCheckedBoxColor, disabledUncheckedBoxColor, disabledIndeterminateBoxColor,
                checkedBorderColor, uncheckedBorderColor, disabledBorderColor, disabledUncheckedBorderColor,
                disabledIndeterminateBorderColor, null);
    }

    public static long checkedCheckmarkColor(CheckboxColors colors) {
        return (long) Calls.call(CHECKED_CHECKMARK, colors);
    }

    public static long uncheckedCheckmarkColor(CheckboxColors colors) {
        return (long) Calls.call(UNCHECKED_CHECKMARK, colors);
    }

    public static long checkedBoxColor(CheckboxColors colors) {
        return (long) Calls.call(CHECKED_BOX, colors);
    }

    public static long uncheckedBoxColor(CheckboxColors colors) {
        return (long) Calls.call(UNCHECKED_BOX, colors);
    }

    public static long disabledCheckedBoxColor(CheckboxColors colors) {
        return (long) Calls.call(DISABLED_CHECKED_BOX, colors);
    }

    public static long disabledUncheckedBoxColor(CheckboxColors colors) {
        return (long) Calls.call(DISABLED_UNCHECKED_BOX, colors);
    }

    public static long disabledIndeterminateBoxColor(CheckboxColors colors) {
        return (long) Calls.call(DISABLED_INDETERMINATE_BOX, colors);
    }

    public static long checkedBorderColor(CheckboxColors colors) {
        return (long) Calls.call(CHECKED_BORDER, colors);
    }

    public static long uncheckedBorderColor(CheckboxColors colors) {
        return (long) Calls.call(UNCHECKED_BORDER, colors);
    }

    public static long disabledBorderColor(CheckboxColors colors) {
        return (long) Calls.call(DISABLED_BORDER, colors);
    }

    public static long disabledUncheckedBorderColor(CheckboxColors colors) {
        return (long) Calls.call(DISABLED_UNCHECKED_BORDER, colors);
    }

    public static long disabledIndeterminateBorderColor(CheckboxColors colors) {
        return (long) Calls.call(DISABLED_INDETERMINATE_BORDER, colors);
    }

    /** ColorScheme.defaultCheckboxColorsCached */
    public static CheckboxColors cached(ColorScheme scheme) {
        return scheme.getDefaultCheckboxColorsCached$material3_release();
    }

    public static void setCached(ColorScheme scheme, CheckboxColors colors) {
        scheme.setDefaultCheckboxColorsCached$material3_release(colors);
    }
}
