// Alias of Compose material-ripple's AndroidRippleNode (build/aliases/compose-ui.txt), a draw node, as
// t1.p kind 7 (its ripple-invalidation lambda: invalidateDraw) names it. Never runs.
package x1;

public abstract class b_2 extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.DrawModifierNode {
    private b_2() {
    }
}
