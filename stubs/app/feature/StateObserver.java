// An observer of a CameraX observable (re-homed, not served).
package app.feature;

public interface StateObserver {
    void onChanged(Object value);
}
