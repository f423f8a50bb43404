/*
 * Dispatches one call step by kind: 0 answers and 1 dials directly, while 2 and 3 answer only if
 * the call is still current. Kind 3 and every unlisted kind switch to the main dispatcher first.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SyncContinuation(
    private val kind: Int,
    private val state: Call,
) {
    suspend fun run() {
        when (kind) {
            0 -> CallManager.answer(state)
            1 -> CallManager.dial(state)
            2 -> answerIfCurrent()
            3 -> withContext(Dispatchers.Main) { answerIfCurrent() }
            else -> withContext(Dispatchers.Main) { CallManager.endCall(state) }
        }
    }

    // only acts when this call is still the current one
    private suspend fun answerIfCurrent() {
        if (CallManager.getCurrentCall()?.callId == state.callId) {
            CallManager.answer(state)
        }
    }
}
