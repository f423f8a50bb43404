// Alias of androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo (build/aliases/compose-readable.txt).
package vector;

public final class PathRelativeVerticalTo {
    /**
     * Keeps no dy, unlike the library's node.
     */
    public PathRelativeVerticalTo(float dy) {
    }
}
