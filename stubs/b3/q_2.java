// Alias of androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo (build/aliases/compose-ui.txt): a path
// node the files build by hand.
package b3;

public final class q_2 {
    public q_2(float x1, float y1, float x2, float y2) {
    }
}
