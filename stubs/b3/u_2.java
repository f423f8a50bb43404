// Alias of androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo (build/aliases/compose-ui.txt): a path
// node the files build by hand.
package b3;

public final class u_2 {
    public u_2(float dx) {
    }
}
