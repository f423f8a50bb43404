package app.chat

/** The voice note player under the name `PlaybackCompletionListener` calls it by. */
typealias VoiceNotePlayer = VoicePlayer
