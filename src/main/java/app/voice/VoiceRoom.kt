package app.voice

/** The group call's LiveKit room (`GroupCallManager.room`) under the name the audio check reads. */
typealias VoiceRoom = app.call.CallConnection
