// Alias of androidx.compose.ui.graphics.vector.PathNode.Close (build/aliases/compose-ui.txt): c is
// its INSTANCE, the close node the files add to a node list. Never runs.
package b3;

public final class k_2 {
    private k_2() {
    }

    public static final k_2 c = null;
}
