// Alias of java.lang.Runnable (build/aliases/rx.txt): the task BaseScheduler.scheduleDirect takes.
package operators;

public interface CallState extends Runnable {
}
