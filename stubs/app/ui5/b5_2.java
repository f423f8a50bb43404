// Stand-in for androidx.compose.material3.ShapesKt under the renamed-package mirror of y1: a(token)
// is ShapeKeyTokens.value, the token given as R8 unboxed it (ordinal + 1).
package app.ui5;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class b5_2 {
    private b5_2() {
    }

    public static Shape a(int token, Composer composer) {
        return ShapesKt.getValue(ShapeKeyTokens.values()[token - 1], composer, 0);
    }
}
