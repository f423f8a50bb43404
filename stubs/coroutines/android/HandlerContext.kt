// Stands in for kotlinx.coroutines.android.HandlerContext, which the library declares `internal`
// (Kotlin refuses the name outside it; ActionDispatcher and EventRunnable import this one instead,
// a one-line mend): a dispatcher that posts to a Handler, with the two callbacks R8 lifted out of
// scheduleResumeAfterDelay: j, the posted resume (EventRunnable kind 18), and d, the cancellation
// that takes it off the handler again (ActionDispatcher kind 23).
package coroutines.android

import android.os.Handler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.CoroutineContext

class HandlerContext(@JvmField val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    companion object {
        @JvmStatic
        @OptIn(ExperimentalCoroutinesApi::class)
        fun j(continuation: CancellableContinuation<Unit>, context: HandlerContext) {
            with(continuation) { context.resumeUndispatched(Unit) }
        }

        @JvmStatic
        fun d(context: HandlerContext, block: Runnable, @Suppress("UNUSED_PARAMETER") cause: Throwable?) {
            context.handler.removeCallbacks(block)
        }
    }
}
