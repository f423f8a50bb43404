// Stand-in for material3's CheckboxTokens under its short name, its colour tokens given as R8
// unboxed them (ColorSchemeKeyTokens ordinal + 1, as app.ui5.r0_2.d takes them): b the selected
// container, c the selected disabled container, d the selected icon, e the unselected disabled
// outline, f the unselected outline; each read from the library's own tokens.
package b2;

import androidx.compose.material3.tokens.CheckboxTokens;

public final class c_2 {
    public static final int b = CheckboxTokens.INSTANCE.getSelectedContainerColor().ordinal() + 1;
    public static final int c = CheckboxTokens.INSTANCE.getSelectedDisabledContainerColor().ordinal() + 1;
    public static final int d = CheckboxTokens.INSTANCE.getSelectedIconColor().ordinal() + 1;
    public static final int e = CheckboxTokens.INSTANCE.getUnselectedDisabledOutlineColor().ordinal() + 1;
    public static final int f = CheckboxTokens.INSTANCE.getUnselectedOutlineColor().ordinal() + 1;

    private c_2() {
    }
}
