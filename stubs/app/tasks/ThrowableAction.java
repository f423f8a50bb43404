// Alias of Play services' TaskCompletionSource (play-services-tasks, served;
// build/aliases/media.txt): the two members the app's files call. Never runs.
package app.tasks;

public class ThrowableAction {
    public void setResult(Object result) {
    }

    public void setException(Exception e) {
    }
}
