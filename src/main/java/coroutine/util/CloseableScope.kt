/*
 * Exposes a coroutine context as a scope whose close() cancels the context's Job, and with it
 * every coroutine launched in the scope.
 */
package coroutine.util

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class CloseableScope(
    context: CoroutineContext,
) : Closeable, CoroutineScope {

    override val coroutineContext: CoroutineContext = context

    override fun close() {
        coroutineContext.cancel()
    }
}
