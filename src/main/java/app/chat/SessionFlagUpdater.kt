/*
 * Applies an endpoint state to a call only if that call is still the one the block captured.
 * Branch 0 sets the 1:1 call's microphone, and any other branch sets the group call's joined flag.
 * The suspend entry point ignores its scope and runs the same synchronous body.
 */
package app.chat

import app.call.Endpoint
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SessionFlagUpdater(
    private val sessionRef: Ref.ObjectRef<Any?>,
    private val state: Endpoint,
    private val branch: Int,
) : suspend (CoroutineScope) -> Any? {
    /** The form the endpoint collectors (CollectorAdapter) build it in, as a block run on Main. */
    constructor(sessionRef: Ref.ObjectRef<Any?>, state: Endpoint, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, branch: Int) :
        this(sessionRef, state, branch)

    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    operator fun invoke() {
        when (branch) {
            0 -> {
                // The identity check makes an update captured for an earlier session do nothing
                // once a different session is current.
                if (CallManager.session === sessionRef.element) {
                    // The microphone is enabled exactly when state.code equals 4 and disabled for
                    // any other code.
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
