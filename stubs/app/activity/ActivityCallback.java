// An activity-result callback of the re-homed androidx activity internals (EventRunnable kind 10).
package app.activity;

public interface ActivityCallback {
    void onResult(Object result);
}
