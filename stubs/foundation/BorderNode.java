// Alias of Compose foundation's BorderModifierNode (build/aliases/compose-foundation.txt), as the
// border's draw-cache lambda (dispatch/DispatchLambda 15) reads it: width (dp), shape, brush, and
// cache its private BorderCache (foundation.FoundationBridge). This declaration never runs.
package foundation;

public final class BorderNode {
    private BorderNode() {
    }

    public float getWidth() {
        return 0f;
    }

    public ShapeCalls getShape() {
        return null;
    }

    public androidx.compose.ui.graphics.Brush getBrush() {
        return null;
    }

    public BorderCache getCache() {
        return null;
    }

    public void setCache(BorderCache cache) {
    }
}
