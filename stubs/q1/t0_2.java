// Stand-in for foundation text's static helpers that R8 merged under one short name, as far as they
// are identified: o(px) TextDelegateKt.ceilToIntPx, j(state) CoreTextField's endInputSession
// (through its synthetic accessor, by reflection), f(modifier, manager, content, composer, changed)
// CoreTextField's private CoreTextFieldRootBox (as its restart block calls it, by reflection),
// handing on to the library's own.
package q1;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextDelegateKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;

public final class t0_2 {
    private t0_2() {
    }

    public static int o(float px) {
        return TextDelegateKt.ceilToIntPx(px);
    }

    public static void j(x0_2 state) {
        try {
            CoreTextFieldKt.class.getMethod("access$endInputSession", LegacyTextFieldState.class).invoke(null, state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void f(o2.r_2 modifier, u1.y0_2 manager, k2.j_2 content, c2.r_2 composer, int changed) {
        try {
            Method rootBox = CoreTextFieldKt.class.getDeclaredMethod("CoreTextFieldRootBox", Modifier.class,
                    TextFieldSelectionManager.class, Function2.class, Composer.class, int.class);
            rootBox.setAccessible(true);
            rootBox.invoke(null, modifier, manager, content, composer, changed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
