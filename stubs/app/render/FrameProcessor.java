// CameraX's DefaultSurfaceProcessor (re-homed, not served; a camera is a device): its GL
// executor, handler and renderer, the output surfaces and the count of input surfaces in use.
package app.render;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import app.gl.GlRenderer;
import app.threading.SerialExecutor;

import java.util.LinkedHashMap;
import java.util.Map;

public class FrameProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final SerialExecutor glExecutor;
    public final Handler glHandler;
    public final GlRenderer glRenderer = new GlRenderer();
    public final Map<OutputSurface, Surface> outputSurfaces = new LinkedHashMap<>();
    public int inputSurfaceCount;

    public FrameProcessor(SerialExecutor glExecutor, Handler glHandler) {
        this.glExecutor = glExecutor;
        this.glHandler = glHandler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
