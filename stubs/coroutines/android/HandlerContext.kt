// Stands in for kotlinx.coroutines.android.HandlerContext, which the library declares `internal`
// (Kotlin refuses the name outside it; ActionDispatcher imports this one instead, a one-line mend):
// the handler a delayed resume is posted on, and the cancellation callback R8 lifted out of
// scheduleResumeAfterDelay (kind 23), which takes the posted resume off the handler.
package coroutines.android

import android.os.Handler

class HandlerContext(@JvmField val handler: Handler) {
    companion object {
        @JvmStatic
        fun d(context: HandlerContext, block: Runnable, @Suppress("UNUSED_PARAMETER") cause: Throwable?) {
            context.handler.removeCallbacks(block)
        }
    }
}
