// Stand-in for Compose UI's LayoutNodeKt under its short name: a(layoutNode) is requireOwner.
package n3;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeKt;
import androidx.compose.ui.node.Owner;

public final class j0_2 {
    private j0_2() {
    }

    public static Owner a(LayoutNode layoutNode) {
        return LayoutNodeKt.requireOwner(layoutNode);
    }
}
