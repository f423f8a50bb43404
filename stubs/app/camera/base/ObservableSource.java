// CameraX's observable (re-homed, not served): observers attached to it.
package app.camera.base;

import java.util.concurrent.CopyOnWriteArrayList;

public class ObservableSource {
    public final CopyOnWriteArrayList<Object> observers = new CopyOnWriteArrayList<>();

    public void attach(Object observer) {
        observers.addIfAbsent(observer);
    }
}
