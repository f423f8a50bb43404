/*
 * When invoked with a possibly null Throwable, it runs onFailure only if state does not yet report
 * completion.
 */
package app.ui5

private class OnErrorCallback(
    private val kind: Int,
    private val onFailure: () -> Unit,
    private val state: CompletionState,
) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        when (kind) {
        0 -> if (!state.isCompleted()) onFailure()
        else -> if (!state.isCompleted()) onFailure()
        }
    }
}
