// Alias of androidx.compose.ui.graphics.vector.PathNode.LineTo (build/aliases/compose-ui.txt): a path
// node the files build by hand.
package b3;

public final class n_2 {
    public n_2(float x, float y) {
    }
}
