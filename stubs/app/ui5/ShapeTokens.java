// Stand-in for material3's ShapeTokens (internal in material3.tokens) under the renamed-package
// mirror, as the mirrored Shapes reads its defaults: the corner shapes are the library's own.
package app.ui5;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class ShapeTokens {
    private static final androidx.compose.material3.tokens.ShapeTokens TOKENS =
            androidx.compose.material3.tokens.ShapeTokens.INSTANCE;

    public static final RoundedCornerShape CornerExtraSmall = TOKENS.getCornerExtraSmall();
    public static final RoundedCornerShape CornerSmall = TOKENS.getCornerSmall();
    public static final RoundedCornerShape CornerMedium = TOKENS.getCornerMedium();
    public static final RoundedCornerShape CornerLarge = TOKENS.getCornerLarge();
    public static final RoundedCornerShape CornerExtraLarge = TOKENS.getCornerExtraLarge();

    private ShapeTokens() {
    }
}
