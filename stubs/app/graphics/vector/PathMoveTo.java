// Alias of androidx.compose.ui.graphics.vector.PathNode.MoveTo (build/aliases/compose-readable.txt). This declaration never runs.
package app.graphics.vector;

public final class PathMoveTo {
    public PathMoveTo(float x, float y) {
    }
}
