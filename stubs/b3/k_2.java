// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under its short name: c is the
// close node the files add to a node list.
package b3;

import androidx.compose.ui.graphics.vector.PathNode;

public final class k_2 {
    private k_2() {
    }

    public static final PathNode c = PathNode.Close.INSTANCE;
}
