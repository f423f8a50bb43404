// Alias of androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (build/aliases/compose-readable.txt). This declaration never runs.
package app.graphics.vector;

public final class PathRelativeLineTo {
    public PathRelativeLineTo(float dx, float dy) {
    }
}
