// Stand-in for material3's RadioButtonTokens under its short name: a is IconSize (dp as a float),
// the library's own value.
package b2;

import androidx.compose.material3.tokens.RadioButtonTokens;

public final class r_2 {
    public static final float a = (float) y1.Calls.call(y1.Calls.find(
            "androidx.compose.material3.tokens.RadioButtonTokens", "getIconSize-D9Ej5fM", 0),
            RadioButtonTokens.INSTANCE);

    private r_2() {
    }
}
