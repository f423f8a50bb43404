package app.callbacks

import kotlinx.coroutines.flow.MutableStateFlow

/** A session's status as its collectors see it. */
enum class SessionStatus { Active, ShutDown }

/**
 * A session's status and the error it ended with; both are written together under [lock]
 * (ActionDispatcher kind 1, when the session's job completes).
 */
class SessionState {
    val lock = Any()

    var error: Throwable? = null

    val stateFlow = MutableStateFlow(SessionStatus.Active)
}
