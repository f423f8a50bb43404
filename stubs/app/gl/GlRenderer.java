// CameraX's OpenGlRenderer (re-homed, not served; rendering is a device's): its initialized flag,
// GL thread, texture name and the output surfaces registered with it. Draws nothing here.
package app.gl;

import android.view.Surface;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class GlRenderer {
    public final Object initialized = new AtomicBoolean(false);
    public Object glThread;
    public int textureName;
    public final Set<Surface> outputSurfaces = new LinkedHashSet<>();

    public void registerOutputSurface(Surface surface) {
        outputSurfaces.add(surface);
    }

    public void unregisterOutputSurface(Surface surface) {
        outputSurfaces.remove(surface);
    }
}
