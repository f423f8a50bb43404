// The members of foundation text's LegacyTextFieldState, TextDelegate and TextLayoutResultProxy that
// the files read under q1's names (fields R8 made of their getters), as the library's getters; also
// TextLayoutResult's layout input and its text (q1.LayoutResult, LayoutInput).
package q1;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.text.TextLayoutInput;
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

    public static LayoutResult value(q1_2 proxy) {
        return (LayoutResult) (Object) ((TextLayoutResultProxy) (Object) proxy).getValue();
    }

    public static LayoutInput layoutInput(LayoutResult result) {
        return (LayoutInput) (Object) ((TextLayoutResult) (Object) result).getLayoutInput();
    }

    public static y3.g_2 inputText(LayoutInput input) {
        return (y3.g_2) (Object) ((TextLayoutInput) (Object) input).getText();
    }
}
