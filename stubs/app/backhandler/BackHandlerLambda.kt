// Stand-in for the R8 lambda group BackHandlerController's default back handler comes from (kind 0,
// arity 2: the suspend handler called with the flow of back events and its continuation): it
// collects the events to their end and does nothing else, so a back gesture completes.
package app.backhandler

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class BackHandlerLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(events: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { (events as Flow<Any?>).collect() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
