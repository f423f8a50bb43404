// Alias of androidx.compose.ui.graphics.vector.PathNode.Close (build/aliases/compose-readable.txt). This declaration never runs.
package app.graphics.vector;

public final class PathClose {
    public static final PathClose INSTANCE = null;

    private PathClose() {
    }
}
