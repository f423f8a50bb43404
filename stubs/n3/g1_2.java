// Alias of Compose UI's NodeCoordinator (build/aliases/compose-ui.txt): W0 its layoutNode, e1()
// invalidateLayer; m1, l1, p1 (drawBlockCanvas, drawBlockParentLayer, lastLayerDrawingWasSkipped,
// private there) are written through n3.NodeCalls. This declaration never runs.
package n3;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.OwnerScope;

public abstract class g1_2 implements OwnerScope {
    public LayoutNode W0;
    public Canvas m1;
    public GraphicsLayer l1;
    public boolean p1;

    private g1_2() {
    }

    /** invalidateLayer */
    public abstract void e1();
}
