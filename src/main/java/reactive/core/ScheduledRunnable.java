/*
 * Runnable and Disposable wrapper that runs a task for a SchedulerWorker and disposes that worker
 * once the task finishes. runner records the executing thread, so dispose can tell a call made
 * inside run from one made elsewhere.
 */
package reactive.core;

import operators.CallState;

import schedulers.ExecutorSchedulerTask;

import disposables.Disposable;

public final class ScheduledRunnable implements Disposable, Runnable {
    public Thread runner;
    public final CallState task;
    public final SchedulerWorker worker;

    public ScheduledRunnable(CallState runnable, SchedulerWorker worker) {
        this.task = runnable;
        this.worker = worker;
    }

    @Override
    public void run() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
        } finally {
            dispose();
            // runner is cleared only after dispose, so the dispose call in finally still sees the
            // current thread as runner.
            this.runner = null;
        }
    }

    @Override
    public void dispose() {
        // From inside run on an ExecutorSchedulerTask, the worker is marked disposed and its
        // executor is shut down; a repeat call does nothing. Any other caller or worker goes to
        // worker.dispose.
        if (this.runner == Thread.currentThread() && (this.worker instanceof ExecutorSchedulerTask)) {
            ExecutorSchedulerTask w = (ExecutorSchedulerTask) this.worker;
            if (!w.disposed) {
                w.disposed = true;
                w.executor.shutdown();
                return;
            }
            return;
        }
        this.worker.dispose();
    }
}
