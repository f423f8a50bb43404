// Stand-in for an R8 lambda group under its short name, as far as it is built: kind 5, the
// recomposition runner's body (the runner's block with the parent frame clock).
@file:Suppress("ClassName")

package bi

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class o(
    private val block: Any?,
    private val frameClock: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (block as suspend CoroutineScope.(MonotonicFrameClock) -> Unit).invoke(scope, frameClock as MonotonicFrameClock)
    }
}
