// CameraX's SurfaceOutput.Event (re-homed, not served): the output surface it is about.
package app.camera;

import app.render.OutputSurface;

public final class SurfaceOutputEvent {
    public final OutputSurface output;

    public SurfaceOutputEvent(OutputSurface output) {
        this.output = output;
    }
}
