// CameraX's CameraCaptureResult (not served; results come from the camera device): the type a
// built capture config carries.
package app.image;

public abstract class CallbackHolder {
}
