/*
 * Debounces calls: each invocation cancels the job held in the shared reference and starts a new
 * one, so only input followed by delayMillis of quiet reaches block.
 */
package coroutine.util

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal class AsyncJobLauncher<T>(
    private val deferredRef: Ref.ObjectRef<Deferred<Unit>?>,
    private val scope: CoroutineScope,
    private val delayMillis: Long,
    private val block: suspend (T) -> Unit,
) : (T) -> Unit {

    override fun invoke(input: T) {
        deferredRef.element?.cancel()
        deferredRef.element = scope.async {
            delay(delayMillis)
            block(input)
        }
    }
}
