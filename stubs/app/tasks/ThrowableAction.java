// A task's settable outcome (re-homed Play services TaskCompletionSource form, EventRunnable kind 6).
package app.tasks;

public class ThrowableAction extends app.concurrent.CompletableResult {
    public void setResult(Object value) {
        set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
