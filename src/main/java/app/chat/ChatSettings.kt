package app.chat

/** The chat settings the message menu reads: [toggleState] is the voice player's earpiece setting. */
object ChatSettings {
    val toggleState get() = VoicePlayer.earpieceEnabled
}
