package app.chat

/** The voice recorder under the name `app.ui.DispatchAction` kind 6 starts it by. */
typealias AudioSession = VoiceRecorder
