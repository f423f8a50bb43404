package wallet

import app.lab.AccountRepository
import app.lab.LabState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The chat account's login on this device as a session (`StateResetAction` kind 8 restarts it):
 * [address] is the wallet address the login was made with (`root_address`), [info] the account's
 * state while a user id is had.
 */
class Session(val address: String, val info: SessionInfo?)

/** The chat account's state as the session's info: active while logged in on a device not revoked. */
class SessionInfo(private val state: LabState) {
    fun isActive(): Boolean = state.loggedIn && !state.deviceRevoked
}

/** The chat account's session ([AccountRepository]): the current one, its scope and its pending (logging in) flag. */
object SessionManager {
    val scope: CoroutineScope get() = AccountRepository.scope

    /** The login saved on this device, or the one in memory; null when there is none. */
    fun current(): Session? {
        val state = AccountRepository.state.value
        val address = state.rootAddress
            ?: AccountRepository.appContext?.let { AccountRepository.getPreferences(it).getString("root_address", null) }
            ?: return null
        return Session(address, if (state.userId != null) SessionInfo(state) else null)
    }

    /** The login in progress ([LabState.loggingIn]). */
    fun setPending(pending: Boolean) {
        AccountRepository.state.update { it.copy(loggingIn = pending) }
    }
}
