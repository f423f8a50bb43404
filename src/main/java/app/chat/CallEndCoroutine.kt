/*
 * Builds coroutine bodies that end a call: one chooses the signal, outcome record, message and end
 * reason from CallManager's phase, and the other cleans up when the telecom framework has ended
 * the still-current call.
 */
package app.chat

import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import strings.StringResources

/** Ends [call] from this side: cancels, rejects or hangs up depending on the phase. */
internal fun hangUpBlock(call: Call): suspend CoroutineScope.() -> Unit = {
    var message = StringResources.get(R.string.call_ended)
    val endReason: Int
    if ((CallManager.state().phase == CallPhase.DIALING || CallManager.state().phase == CallPhase.CONNECTING) &&
        call.isOutgoing
    ) {
        // Only an outgoing call that is dialing or connecting is cancelled, and it ends with
        // reason 4.
        CallManager.send(call, CallSignal("cancel", call.id, reason = "cancelled"))
        CallManager.recordOutcome(call, "cancelled")
        message = StringResources.get(R.string.call_cancelled)
        endReason = 4
    } else if (CallManager.state().phase == CallPhase.RINGING || CallManager.state().phase == CallPhase.CONNECTING) {
        // Reached for a ringing call in either direction or an incoming connecting call; a reject
        // records no outcome.
        CallManager.send(call, CallSignal("reject", call.id))
        message = StringResources.get(R.string.call_declined)
        endReason = 6
    } else {
        // Other phases, such as ENDED, send and record nothing but still end with reason 2.
        if (CallManager.state().phase == CallPhase.ACTIVE || CallManager.state().phase == CallPhase.RECONNECTING) {
            CallManager.send(call, CallSignal("hangup", call.id))
            CallManager.recordOutcome(call, "completed")
        }
        endReason = 2
    }
    CallManager.endCall(endReason, message)
}

/** Cleans up when the system telecom framework has ended [call]. */
internal fun systemEndedBlock(call: Call): suspend CoroutineScope.() -> Unit = {
    val current = CallManager.currentCall()
    if (current?.id == call.id && CallManager.currentCall() != null && CallManager.state().phase != CallPhase.ENDED) {
        CallLog.log("系统电话框架结束了通话 phase=" + CallManager.state().phase)
        CallManager.telecomConnection = null
        CallManager.cleanUp()
    }
}
