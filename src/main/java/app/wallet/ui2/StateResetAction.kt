/*
 * Applies one fixed effect to state when invoked, picked by kind. Most kinds set true, false or
 * null, and kind 2 goes through StateFlags.set. Kind 8 clears state and may then start a session
 * task. Any unlisted kind sets null; for example, kind 7 or kind 30 both end with state null.
 */
package app.wallet.ui2

import account.AccountStore
import kotlinx.coroutines.launch
import wallet.SessionManager
import wallet.SessionTask

class StateResetAction(
    val kind: Int,
    val state: c2.i1_2<Any?>
) : bk.a_2 {

    override fun invoke(): Any? {
        val returnValue = oj.a0_2.a
        when (kind) {
            8 -> {
                // state is cleared before the checks, so an early return still leaves it false.
                // The task is launched when the session info is active. Otherwise it is launched
                // only if candidate.address equals the current account address, with a null
                // current address replaced by an empty string before comparing. setPending(true)
                // runs before the launch.
                state.setValue(false)
                val current = SessionManager.current()
                if (current != null) {
                    val candidate = SessionManager.current()
                    if (candidate != null) {
                        val candidateData = SessionManager.current()
                        val candidateMeta = candidateData?.info
                        // Without active session info the session must belong to the current account
                        if (candidateData == null || candidateMeta == null || !candidateMeta.isActive()) {
                            if (candidate.address != (AccountStore.currentAddress() ?: "")) {
                                return returnValue
                            }
                        }
                        SessionManager.setPending(true)
                        SessionManager.scope.launch(block = SessionTask(current, null, 1))
                    }
                }
            }
            2 -> StateFlags.set(state, true)
            6, 12, 13 -> state.setValue(true)
            0, 9, 11, 14, 15, 16, 19, 20, 21, 23, 24, 25, 27, 28 -> state.setValue(false)
            else -> {
                state.setValue(null)
            }
        }
        return returnValue
    }
}
