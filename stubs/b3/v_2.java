// Alias of androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo (build/aliases/compose-ui.txt): a path
// node the files build by hand.
package b3;

public final class v_2 {
    public v_2(float dx, float dy) {
    }
}
