// CameraX's LiveData observer adapter (re-homed, not served): values reach its delegate while active
// (as an androidx.lifecycle.Observer it is what EventRunnable kind 16 removes from the LiveData).
package app.camera.base;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActiveObserver implements androidx.lifecycle.Observer<Object> {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Delegate delegate;

    public ActiveObserver(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onChanged(Object value) {
        if (active.get()) {
            delegate.onValue(value);
        }
    }

    public interface Delegate {
        void onValue(Object value);
    }
}
