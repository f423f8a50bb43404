/*
 * Cancellation callback type; UserSupplied wraps a plain (Throwable?) -> Unit lambda and forwards
 * the possibly null cause straight to it.
 */
package kotlinx.coroutines

/**
 * Handler of cancellation.
 */
internal sealed interface CancelHandler : NotCompleted {

    fun invoke(cause: Throwable?)

    internal class UserSupplied(private val handler: (Throwable?) -> Unit) : CancelHandler {
        override fun invoke(cause: Throwable?) = handler.invoke(cause)
        override fun toString() = "CancelHandler.UserSupplied[${handler.classSimpleName}@${hexAddress}]"
    }
}
