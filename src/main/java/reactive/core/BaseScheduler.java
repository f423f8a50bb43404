/*
 * Base for schedulers that hand out workers. scheduleDirect runs one task after a delay in
 * milliseconds on a newly created worker.
 */
package reactive.core;

import operators.CallState;

import disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class BaseScheduler {

    public abstract SchedulerWorker createWorker();

    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L).longValue());
    }

    public Disposable scheduleDirect(CallState run, long delayMillis) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        SchedulerWorker w = createWorker();
        // The wrapper ties the task to its own worker, so disposing the returned handle disposes
        // that worker too.
        ScheduledRunnable ds = new ScheduledRunnable(run, w);
        w.scheduleDelayed(ds, delayMillis, unit);
        return ds;
    }
}
