// CameraX's CameraCaptureCallback (not served; capture results come from the camera device): the
// type of a capture builder's listeners.
package app.image;

public abstract class CaptureListener {
}
