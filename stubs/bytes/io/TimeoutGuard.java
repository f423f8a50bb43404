// Stands in for okio.AsyncTimeout under the re-homed name app.net.CancelableTask extends: the
// library's watchdog, whose timedOut() hands on to onTimeout().
package bytes.io;

public abstract class TimeoutGuard extends okio.AsyncTimeout {
    @Override
    protected void timedOut() {
        onTimeout();
    }

    public void onTimeout() {
    }
}
