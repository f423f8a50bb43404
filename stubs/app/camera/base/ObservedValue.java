// A value CameraX's observable hands its observers (re-homed, not served).
package app.camera.base;

public final class ObservedValue {
    public final Object value;

    public ObservedValue(Object value) {
        this.value = value;
    }
}
