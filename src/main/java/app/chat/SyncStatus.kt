package app.chat

import kotlinx.coroutines.flow.MutableStateFlow

/** True while a balance sync is asked for; the asset list reloads once (TokenRefreshTask). Nothing in the tree asks yet. */
object SyncStatus {
    @JvmField val active = MutableStateFlow(false)
}
