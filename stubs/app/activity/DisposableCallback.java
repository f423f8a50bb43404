// A callback registered with its host until disposed (re-homed androidx activity internals;
// EventRunnable kind 10 builds kind 0).
package app.activity;

public final class DisposableCallback {
    public final ActivityCallback callback;
    public final ActivityHost host;
    public final int kind;

    public DisposableCallback(ActivityCallback callback, ActivityHost host, int kind) {
        this.callback = callback;
        this.host = host;
        this.kind = kind;
    }

    public void dispose() {
        host.callbackRegistry.unregister(this);
    }
}
