// Another name of app.ui5.b5_2, material3's ShapeKeyTokens.value: shapeFor(token) is its a, the token
// as R8 unboxed it (ordinal + 1) (build/aliases/material-nav.txt). This declaration never runs.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class ShapeProvider {
    private ShapeProvider() {
    }

    public static Shape shapeFor(int token, Composer composer) {
        return null;
    }
}
