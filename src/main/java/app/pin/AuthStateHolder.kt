package app.pin

import androidx.compose.runtime.mutableStateOf

/**
 * Whether authentication failures are kept from the user (the recovery phrase check reads it
 * before showing one). Nothing in the app sets it, so failures are shown.
 */
object AuthStateHolder {
    val suppressErrors = mutableStateOf(false)

    /** [suppressErrors] under the name the PIN change (RoomSyncTask's last case) reads it by. */
    val active get() = suppressErrors
}

/** [AuthStateHolder] under the name the PIN change reads it by. */
typealias AuthState = AuthStateHolder
