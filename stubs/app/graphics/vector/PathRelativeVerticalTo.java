// Alias of androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo (build/aliases/compose-readable.txt). This declaration never runs.
package app.graphics.vector;

public final class PathRelativeVerticalTo {
    public PathRelativeVerticalTo(float dy) {
    }
}
