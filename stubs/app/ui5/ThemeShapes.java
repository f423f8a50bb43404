// Stand-in for material3's shape-key lookup (internal in material3, re-homed here): a
// ShapeKeyTokens ordinal of the served material3 to its shape among the default Shapes (the app's
// theme sets no shapes), by the library's own lookup.
package app.ui5;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.ui.graphics.Shape;

public final class ThemeShapes {
    private static final Shapes SHAPES = new Shapes();

    private ThemeShapes() {
    }

    public static Shape fromKey(int key) {
        return ShapesKt.fromToken(SHAPES, ShapeKeyTokens.values()[key]);
    }
}
