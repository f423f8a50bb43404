// CameraX's SurfaceRequest (re-homed, not served; a camera is a device): a request for a surface of
// a size, answered by provideSurface; the transformation listener is kept.
package app.camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class SurfaceProvisionRequest {
    public final Size resolution;
    public Surface surface;
    public Executor executor;
    public Object resultListener;
    public Executor transformationExecutor;
    public Object transformationListener;

    public SurfaceProvisionRequest(Size resolution) {
        this.resolution = resolution;
    }

    public void setTransformationListener(Executor executor, Object listener) {
        this.transformationExecutor = executor;
        this.transformationListener = listener;
    }

    public void provideSurface(Surface surface, Executor executor, Object resultListener) {
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }
}
