// Alias of foundation text's TextDelegate (build/aliases/compose-ui.txt), as LegacyTextFieldState
// hands it out (q1.x0_2.a): b its style, g its density, h its font family resolver (through
// q1.TextFieldCalls). This declaration never runs.
package q1;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

public final class TextDelegate {
    public TextStyle b;
    public Density g;
    public FontFamily.Resolver h;

    private TextDelegate() {
    }
}
