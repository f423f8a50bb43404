// Stand-in for the R8 lambda group under this name, as far as it is built: kind 17, the predictive
// back handler's job (BackHandlerController): while the handler is enabled it hands the channel's
// back events, as a flow, to the handler, which must collect them to their end.
package app.call

import app.backhandler.BackHandlerController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

class SuspendBodyLambda(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 17) { "SuspendBodyLambda kind $kind" }
        val controller = owner as BackHandlerController
        val channel = controller.channel ?: return
        if (controller.isReady()) {
            var completed = false
            val handler = controller.handler as suspend (Any?) -> Any?
            handler(channel.consumeAsFlow().onCompletion { completed = true })
            check(completed) { "You must collect the progress flow" }
        }
    }
}
