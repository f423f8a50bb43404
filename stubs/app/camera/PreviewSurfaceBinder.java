// CameraX's preview surface provider (re-homed, not served; a camera is a device): the request it
// was last asked to bind.
package app.camera;

public class PreviewSurfaceBinder {
    public SurfaceProvisionRequest request;

    public void bind(SurfaceProvisionRequest request) {
        this.request = request;
    }
}
