// Alias of androidx.compose.ui.graphics.vector.PathNode.VerticalTo (build/aliases/compose-readable.txt). This declaration never runs.
package app.graphics.vector;

public final class PathVerticalTo {
    public PathVerticalTo(float y) {
    }
}
