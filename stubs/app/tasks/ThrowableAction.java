// Alias of Play services' TaskCompletionSource (served; build/aliases/media.txt) under the name
// EventRunnable kind 6 gives it. This declaration never runs.
package app.tasks;

public class ThrowableAction {
    public void setResult(Object result) {
    }

    public void setException(Exception error) {
    }
}
