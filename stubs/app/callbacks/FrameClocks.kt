// Stand-in for the compose runtime's frame clock lookup as CoroutineTask case 5 calls it:
// FrameClocks.of is the context's MonotonicFrameClock (getMonotonicFrameClock), FrameClock that
// clock, an alias (build/aliases/compose-runner.txt) whose withFrame is withFrameNanos.
package app.callbacks

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

object FrameClocks {
    @OptIn(ExperimentalComposeApi::class)
    fun of(context: CoroutineContext): FrameClock = (context.monotonicFrameClock as Any) as FrameClock
}

interface FrameClock {
    suspend fun withFrame(onFrame: (Long) -> Any?): Any?
}
