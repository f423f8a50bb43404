// Stand-in for RxJava 2's NewThreadWorker: a scheduler worker on its own single-thread scheduled
// executor. scheduleDelayed runs the task after the delay (nothing once disposed), its handle
// cancels it; dispose stops the executor at once, ScheduledRunnable shuts it down from inside a task.
package schedulers;

import disposables.Disposable;
import disposal.EmptyDisposable;
import reactive.core.SchedulerWorker;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExecutorSchedulerTask extends SchedulerWorker {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ExecutorSchedulerTask(ThreadFactory threadFactory) {
        this.executor = Executors.newScheduledThreadPool(1, threadFactory);
    }

    @Override
    public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        Future<?> future = delay <= 0L ? executor.submit(runnable) : executor.schedule(runnable, delay, unit);
        return new Disposable() {
            @Override
            public void dispose() {
                future.cancel(true);
            }
        };
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }
}
