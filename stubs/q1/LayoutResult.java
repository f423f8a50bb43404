// Alias of Compose UI's TextLayoutResult as TextLayoutResultProxy's value (build/aliases/compose-cursor.txt):
// a its layout input (through q1.TextFieldCalls), b getBoundingBox. This declaration never runs.
package q1;

import androidx.compose.ui.geometry.Rect;

public final class LayoutResult {
    public final LayoutInput a = null;

    private LayoutResult() {
    }

    public Rect b(int offset) {
        return null;
    }
}
