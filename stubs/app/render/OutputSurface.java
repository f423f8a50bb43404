// CameraX's SurfaceOutput (re-homed, not served; a camera is a device): an output surface handed
// out with the listener told when it closes.
package app.render;

import android.view.Surface;

import java.util.concurrent.Executor;

public class OutputSurface {
    public final Surface surface;
    public Executor executor;
    public Object closeListener;

    public OutputSurface(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface(Executor executor, Object closeListener) {
        this.executor = executor;
        this.closeListener = closeListener;
        return surface;
    }
}
