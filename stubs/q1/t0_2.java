// Stand-in for foundation text's static helpers that R8 merged under one short name, as far as they
// are identified: o(px) TextDelegateKt.ceilToIntPx, j(state) CoreTextField's endInputSession
// (through its synthetic accessor, by reflection), handing on to the library's own.
package q1;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextDelegateKt;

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
}
