// Stand-ins for androidx core-telecom's internal call sessions (core-telecom is not served): its
// CallSession (`ChatLabSession`) and CallSessionLegacy (`ChatMessage`), under the names the session
// steps (wallet.session) use, with the call-state events they send to the app (CallStateEvent, as
// `ConnectionState`). Each holds the flow its events go out on; the session also runs the app's
// answer (with the call type) and active/inactive callbacks and completes when it ends; nothing
// here runs a call.
package wallet.session

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow

enum class ConnectionState { ACTIVE, INACTIVE, GLOBAL_MUTED, GLOBAL_UNMUTE }

open class ChatLabSession(
    private val onSetActive: suspend () -> Unit = {},
    private val onSetInactive: suspend () -> Unit = {},
    private val onAnswer: suspend (Int) -> Unit = {},
) {
    /** The events the session sends (global mute and unmute among them). */
    val _muteEvents = MutableSharedFlow<ConnectionState>(extraBufferCapacity = 16)

    /** Completed when the call's session ends (a failed state change ends it too). */
    val completion = CompletableDeferred<Unit>()

    /** The app's callbacks for the system making the call active or inactive. */
    suspend fun onActivate() = onSetActive()

    suspend fun onDeactivate() = onSetInactive()

    /** The app's callback for the call answered as [callType]. */
    suspend fun onActivate(callType: Int) = onAnswer(callType)

    /** [_muteEvents] under the name the answer step emits the call's state on. */
    val setStateFlow: MutableSharedFlow<ConnectionState> get() = _muteEvents
}

open class ChatMessage {
    /** The legacy (ConnectionService) session's events. */
    val _muteState = MutableSharedFlow<ConnectionState>(extraBufferCapacity = 16)
}
