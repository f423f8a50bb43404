package app.chat

import kotlinx.coroutines.flow.MutableStateFlow

/** Navigation asked for by a notification the app was opened from. */
object PushNavigation {
    /**
     * Set when a chat notification opened the app (`consumePushKind`); the shell collects it as
     * `PushManager.dirtyFlow`, opens the messages and clears it as `pendingMessagesNavigation`.
     */
    @JvmField
    val openChat = MutableStateFlow(false)
}
