package app.lab

/**
 * Data class, so equality compares every field, including state and note.
 */
data class LabCall(
    val id: String,
    val roomId: String,
    val peer: String,
    val outgoing: Boolean,
    val state: String,
    val startedAt: Long,
    val connectedAt: Long?,
    val endedAt: Long?,
    val note: String,
) {
    /** [state] under the name the ring timeout (RoomSyncTask case 1) reads it by ("ringing"...). */
    val status: String get() = state
}
