// Alias of androidx concurrent-futures' CallbackToFutureAdapter.Completer (served;
// build/aliases/media.txt): a scheduled task's completer. This declaration never runs.
package app.executors;

public class ScheduledResult extends app.concurrent.CompletableResult {
}
