/*
 * Worker that schedules runnables after a delay. schedule is the zero-delay form and passes 0
 * nanoseconds.
 */
package reactive.core;

import operators.SessionScope;

import disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class SchedulerWorker implements Disposable {
    public abstract Disposable scheduleDelayed(Runnable runnable, long j, TimeUnit timeUnit);

    public void schedule(SessionScope run) {
        scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }
}
