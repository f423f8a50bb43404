/*
 * Holds one archived room's ids, kind, name, timestamps and last-message preview; toJson writes
 * every field to a JSONObject.
 */
package app.chat

import org.json.JSONObject

data class ArchivedRoom(
    val roomId: String,
    val xmtpId: String,
    val kind: String,
    val name: String,
    val createdTs: Long,
    val lastTs: Long,
    val lastPreview: String,
    val lastMine: Boolean,
    val lastSender: String,
) {
    /**
     * Each JSON key matches its property name exactly.
     */
    fun toJson(): JSONObject = JSONObject().put("roomId", roomId).put("xmtpId", xmtpId)
        .put("kind", kind).put("name", name).put("createdTs", createdTs).put("lastTs", lastTs)
        .put("lastPreview", lastPreview).put("lastMine", lastMine).put("lastSender", lastSender)
}

/** The name ChatStore.kt parses an archived room under. */
typealias RoomRecord = ArchivedRoom
