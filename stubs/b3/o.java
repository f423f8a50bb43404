// Alias of androidx.compose.ui.graphics.vector.PathNode.MoveTo (build/aliases/compose-ui.txt): a path
// node the files build by hand.
package b3;

public final class o {
    public o(float x, float y) {
    }
}
