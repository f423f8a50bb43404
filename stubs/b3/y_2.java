// Alias of androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo (build/aliases/compose-ui.txt): a path
// node the files build by hand.
package b3;

public final class y_2 {
    public y_2(float dx1, float dy1, float dx2, float dy2) {
    }
}
