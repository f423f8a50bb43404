// Alias of androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo (build/aliases/compose-readable.txt). This declaration never runs.
package app.graphics.vector;

public final class PathRelativeCurveTo {
    public PathRelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }
}
