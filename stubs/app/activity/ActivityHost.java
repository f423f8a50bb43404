// The re-homed androidx activity internals EventRunnable kind 10 reaches: a host's registry of
// callbacks, each registered once until disposed.
package app.activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityHost {
    public final Registry callbackRegistry = new Registry();

    public static final class Registry {
        public final List<DisposableCallback> callbacks = new ArrayList<>();

        public synchronized void register(DisposableCallback callback) {
            callbacks.add(callback);
        }

        public synchronized void unregister(DisposableCallback callback) {
            callbacks.remove(callback);
        }
    }
}
