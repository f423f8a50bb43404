package app.media

import app.chat.CallManager
import app.chat.CallPhase
import cc.solulu.wallet.ui.chat.CallActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * The call screens' launched effects (an R8 group of suspend lambdas built as
 * `(activity, completion, kind)`): kind 5, the one-to-one call screen's, closes [CallActivity]
 * once the call is over (IDLE).
 */
class MediaValidator(
    @JvmField val captured: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            5 -> {
                val activity = captured as CallActivity
                CallManager.phaseFlow.first { it.kind == CallPhase.IDLE }
                activity.finish()
            }
        }
        return Unit
    }
}
