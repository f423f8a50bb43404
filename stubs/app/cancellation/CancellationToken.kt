// A cancellation flag (re-homed library class, BoundTask kind 4): a task posted with it is skipped
// once cancelled.
package app.cancellation

open class CancellationToken {
    @Volatile
    private var cancelled = false

    fun cancel() {
        cancelled = true
    }

    fun isCancelled(): Boolean = cancelled
}
