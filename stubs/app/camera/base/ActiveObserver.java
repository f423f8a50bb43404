// CameraX's LiveData observer adapter (re-homed, not served): values reach its delegate while active.
package app.camera.base;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActiveObserver {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Delegate delegate;

    public ActiveObserver(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void onValue(Object value);
    }
}
