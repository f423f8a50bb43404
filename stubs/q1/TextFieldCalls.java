// The members of foundation text's LegacyTextFieldState, TextDelegate and TextLayoutResultProxy that
// the files read under q1's names (fields R8 made of their getters), as the library's getters.
package q1;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

public final class TextFieldCalls {
    private TextFieldCalls() {
    }

    public static TextDelegate textDelegate(x0_2 state) {
        return (TextDelegate) (Object) ((LegacyTextFieldState) (Object) state).getTextDelegate();
    }

    private static androidx.compose.foundation.text.TextDelegate delegate(TextDelegate delegate) {
        return (androidx.compose.foundation.text.TextDelegate) (Object) delegate;
    }

    public static TextStyle style(TextDelegate delegate) {
        return delegate(delegate).getStyle();
    }

    public static Density density(TextDelegate delegate) {
        return delegate(delegate).getDensity();
    }

    public static FontFamily.Resolver fontFamilyResolver(TextDelegate delegate) {
        return delegate(delegate).getFontFamilyResolver();
    }

    public static TextLayoutResult value(q1_2 proxy) {
        return ((TextLayoutResultProxy) (Object) proxy).getValue();
    }
}
