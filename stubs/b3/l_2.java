// Alias of androidx.compose.ui.graphics.vector.PathNode.CurveTo (build/aliases/compose-ui.txt): a path
// node the files build by hand.
package b3;

public final class l_2 {
    public l_2(float x1, float y1, float x2, float y2, float x3, float y3) {
    }
}
