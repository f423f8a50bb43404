package app.chat

/** The voice recorder's state: a take is recorded, paused, then previewed before it is sent. */
enum class RecordingState { IDLE, RECORDING, PAUSED, PREVIEWING }
