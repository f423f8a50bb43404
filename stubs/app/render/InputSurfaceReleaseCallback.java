// The input surface's release once the camera no longer uses it (re-homed CameraX, not served):
// the texture and surface are released and the processor's input count drops.
package app.render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.camera.SurfaceProvisionRequest;

public final class InputSurfaceReleaseCallback {
    public final FrameProcessor processor;
    public final SurfaceProvisionRequest request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public InputSurfaceReleaseCallback(FrameProcessor processor, SurfaceProvisionRequest request, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.inputSurfaceCount--;
    }
}
