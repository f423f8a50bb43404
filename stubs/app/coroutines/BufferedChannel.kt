// Stands in for the method R8 attached to kotlinx.coroutines' BufferedChannel: the cancellation
// handler a channel with an onUndeliveredElement binds to an element (kotlinx's internal
// callUndeliveredElement). WalletContentLambda kind 1 imports it under this name. Hands on to
// kotlinx's handleCoroutineException.
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
object BufferedChannel {
    /** Runs [onUndeliveredElement] on [element]; what it throws goes to the context's exception handler. */
    @JvmStatic
    fun a(onUndeliveredElement: Function1<Any?, Unit>, element: Any?, cause: Throwable, value: Any?, context: CoroutineContext) {
        try {
            onUndeliveredElement(element)
        } catch (e: Throwable) {
            handleCoroutineException(context, RuntimeException("Exception in undelivered element handler for $element", e))
        }
    }
}
