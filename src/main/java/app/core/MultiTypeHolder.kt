package app.core

import app.chat.MediaRef

/**
 * A voice message to play: its id ([first]) and its attachment ([second]), as the session's next
 * unplayed voice (SessionHandler) and VoicePlayer read it.
 */
data class MultiTypeHolder(val first: String, val second: MediaRef)
