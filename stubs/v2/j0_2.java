// Alias of Compose UI's ReusableGraphicsLayerScope (build/aliases/compose-ui.txt): W0 its size
// (packed), f/g scaleX/scaleY setters, m(origin) its transform origin (through v2.GraphicsCalls).
// This declaration never runs.
package v2;

import androidx.compose.ui.graphics.TransformOrigin;

public abstract class j0_2 implements androidx.compose.ui.graphics.GraphicsLayerScope {
    public long W0;

    private j0_2() {
    }

    /** setScaleX */
    public abstract void f(float scaleX);

    /** setScaleY */
    public abstract void g(float scaleY);

    /** setTransformOrigin */
    public abstract void m(TransformOrigin origin);
}
