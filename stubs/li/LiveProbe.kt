// Stand-in for a LiveKit suspend block (an R8 group, kind 3, over a captured ObjectRef) under the name
// CoroutineTask case 12 runs on the main thread; the served LiveKit 2.20.3 has no such block.
// Engine-internal: it does nothing and leaves the captured value as it is.
package li

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LiveProbe(
    private val captured: kotlin.jvm.internal.b0_2,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
