package app.chat

import kotlinx.coroutines.flow.MutableStateFlow

/** Navigation asked for by a notification the app was opened from. */
object PushNavigation {
    /** Set when a chat notification opened the app; the chat tab opens and clears it. */
    val openChat = MutableStateFlow(false)
}
