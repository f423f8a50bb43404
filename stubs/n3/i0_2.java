// Alias of Compose UI's LayoutNodeDrawScope (build/aliases/compose-ui.txt), the ContentDrawScope a
// draw node gets: a() drawContent, i0(dp) toPx, e its CanvasDrawScope (private there, read through
// n3.NodeCalls). This declaration never runs.
package n3;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class i0_2 implements k4.c_2 {
    public x2.CanvasScope e;

    private i0_2() {
    }

    /** drawContent */
    public abstract void a();

    /** toPx of a dp */
    public abstract float i0(float dp);

    public abstract LayoutDirection getLayoutDirection();
}
