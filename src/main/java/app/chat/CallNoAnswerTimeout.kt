/*
 * Ends a call still dialing or ringing after the timeout; an outgoing call also sends a cancel and
 * records a missed call.
 */
package app.chat

import app.resources.StringResources
import cc.solulu.wallet.R
import kotlinx.coroutines.delay

suspend fun callNoAnswerTimeout(timeoutSeconds: Int) {
    // Seconds become milliseconds, so 30 waits 30000 ms; cancelling the caller's coroutine during
    // this wait skips all ending steps.
    delay(timeoutSeconds * 1000L)
    val call = CallManager.currentCall() ?: return
    val phase = CallManager.currentPhase().phase
    if (phase != CallPhase.DIALING && phase != CallPhase.RINGING) return
    if (call.outgoing) {
        CallManager.sendSignal(
            call,
            CallSignal(
                type = "cancel",
                callId = call.callId,
                reason = "timeout",
            ),
        )
        CallManager.reportCallRecord(call, "missed")
        CallManager.finish(5, StringResources.getString(R.string.call_no_answer))
    } else {
        CallManager.finish(5, null)
    }
}
