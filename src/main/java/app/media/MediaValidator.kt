package app.media

import app.chat.CallManager
import app.chat.CallPhase
import app.chat.GroupCallManager
import cc.solulu.wallet.ui.chat.CallActivity
import cc.solulu.wallet.ui.chat.GroupCallActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * The call screens' launched effects (an R8 group of suspend lambdas built as
 * `(activity, completion, kind)`): kind 5, the one-to-one call screen's, closes [CallActivity]
 * once the call is over (IDLE); kind 8, the group call screen's (keyed on the call's system call and
 * seats), closes [GroupCallActivity] once this phone is in no group call.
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
            8 -> {
                val activity = captured as GroupCallActivity
                GroupCallManager.currentCallFlow.first { it == null }
                activity.finish()
            }
        }
        return Unit
    }
}
