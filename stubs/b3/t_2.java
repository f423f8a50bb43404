// Alias of androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo (build/aliases/compose-ui.txt): a path
// node the files build by hand.
package b3;

public final class t_2 {
    public t_2(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }
}
