package app.call

import app.chat.CallDiagLog
import app.chat.GroupCallManager
import app.chat.GroupInfo
import app.chat.RelayTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Group call bodies run on [GroupCallManager.scope], chosen by [kind] (R8 merged them into one
 * class). Only kind 9 is built: the group chat header's start (DispatchAction 7), with the new
 * call's id, its media key, the group's room and the group.
 */
class CallCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> startGroupCall()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    /**
     * Starts the group call [first] in room [third]: its key [second] is kept under the call's id
     * as a received one is (RelayTask 0; the seat the server names hands it on, resendKeys), the
     * seat is taken under the group's name (the join's retries), and once the call is current the
     * room's devices are rung (RelayTask 2). Busy is cleared whatever happens.
     */
    private suspend fun startGroupCall() {
        val callId = first as String
        val key = second as String
        val roomId = third as String
        val group = fourth as GroupInfo
        try {
            RelayTask(0, callId, key).invoke()
            GroupCallManager.joinWithRetry(roomId, callId, group.name)
            if (GroupCallManager.currentCall()?.id == callId) {
                // A failed ring leaves the call as it is: the members still see it in the room.
                runCatching { RelayTask(2, roomId, callId).invoke() }
                    .onFailure { CallDiagLog.log("[群通话] 响铃失败 ${it.javaClass.simpleName}: ${it.message?.take(100)}") }
            }
        } finally {
            GroupCallManager.setBusy(false)
        }
    }
}
