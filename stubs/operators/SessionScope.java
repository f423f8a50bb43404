// Alias of java.lang.Runnable (build/aliases/rx.txt): the task SchedulerWorker.schedule takes.
package operators;

public interface SessionScope extends Runnable {
}
