// CameraX's camera state observer (re-homed, not served; a camera is a device): its last state.
package app.camera;

public class CameraStateObserver {
    public Object state;

    public void onChanged(Object value) {
        state = value;
    }
}
