// Alias of androidx concurrent-futures' CallbackToFutureAdapter.Completer (served;
// build/aliases/media.txt), a scheduled task's completer (EventRunnable kind 22). This declaration
// never runs.
package app.concurrent;

public class CompletableResult {
    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable error) {
        return false;
    }
}
