// CameraX's live state holder (re-homed, not served): the LiveData it wraps.
package app.camera;

public class LiveStateHolder {
    public Object liveData;

    public LiveStateHolder(Object liveData) {
        this.liveData = liveData;
    }
}
