// Alias of androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo (build/aliases/compose-ui.txt): a path
// node the files build by hand.
package b3;

public final class a0_2 {
    public a0_2(float dy) {
    }
}
