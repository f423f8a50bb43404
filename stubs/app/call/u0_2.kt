// LiveKit RTCEngine's launched configure step after a join (`launch { configure(join, options) }`),
// under the name the copied join step builds it by; hands on to the engine's configure (JoinCalls).
package app.call

import io.livekit.android.room.JoinCalls
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

@Suppress("ClassName", "UNUSED_PARAMETER")
class u0_2(
    private val engine: io.livekit.android.room.a_2,
    private val join: livekit.LivekitRtc.JoinResponse,
    private val options: uh.a_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Unit> { JoinCalls.configure(engine, join, options, it) }
    }
}
