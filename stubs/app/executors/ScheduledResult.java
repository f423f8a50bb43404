// A scheduled task's settable result (re-homed library internals).
package app.executors;

public class ScheduledResult extends app.concurrent.CompletableResult {
}
