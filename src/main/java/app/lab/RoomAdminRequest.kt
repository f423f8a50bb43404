package app.lab

import org.json.JSONObject

internal class RoomAdminRequest(
    private val roomId: String,
    private val requesterId: String,
    private val granted: Boolean,
) {
    suspend fun handle() {
        // The granted flag picks the approve or reject path segment.
        val action = if (granted) "approve" else "reject"
        AccountRepository.apiRequest(
            "POST",
            "/v1/rooms/$roomId/join-requests/$requesterId/$action",
            "{}",
        )
        // If the request throws, the rooms are not refreshed.
        AccountRepository.refreshRooms()
    }

    /**
     * The granted flag sets the role to admin, otherwise to member.
     */
    suspend fun changeAdmin() {
        AccountRepository.apiRequest(
            "POST",
            "/v1/rooms/$roomId/role",
            JSONObject()
                .put("user", requesterId)
                .put("role", if (granted) "admin" else "member")
                .toString(),
        )
        AccountRepository.refreshRooms()
    }
}
