package app.chat

import app.call.Endpoint
import kotlin.jvm.internal.Ref

class SessionFlagUpdater(
    private val sessionRef: Ref.ObjectRef<Any?>,
    private val state: Endpoint,
    private val branch: Int,
) {

    operator fun invoke() {
        when (branch) {
            0 -> {
                // Identity check: acts only if the captured session is still the current one, so a
                // stale callback changes nothing.
                if (CallManager.session === sessionRef.element) {
                    CallManager.setMicEnabled(state.code == 4)
                }
            }
            else -> {
                if (GroupCallManager.telecomCall === sessionRef.element) {
                    GroupCallManager.joined.value = state.code == 4
                }
            }
        }
        return
    }
}
