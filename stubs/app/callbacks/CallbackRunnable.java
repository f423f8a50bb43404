// CameraX's surface-processor callbacks (an R8 group by kind, re-homed, not served): kind 1 is an
// output surface's close, which drops the surface from the processor's outputs.
package app.callbacks;

import android.view.Surface;

import app.render.FrameProcessor;
import app.render.OutputSurface;

public final class CallbackRunnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public CallbackRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public void accept(Object event) {
        if (kind == 1) {
            FrameProcessor processor = (FrameProcessor) target;
            Surface surface = processor.outputSurfaces.remove((OutputSurface) payload);
            if (surface != null) {
                processor.glRenderer.unregisterOutputSurface(surface);
            }
        }
    }
}
