package app.lab

import org.json.JSONObject

internal class RoomAdminRequest(
    private val roomId: String,
    private val requesterId: String,
    private val granted: Boolean,
) {
    // Which request run() makes: 0 answers the join request, any other kind changes the role.
    private var kind = 0

    /** The form the join request list builds it in (JoinRequestAction): [kind] picks the request. */
    constructor(roomId: String, requesterId: String, granted: Boolean, kind: Int) : this(roomId, requesterId, granted) {
        this.kind = kind
    }

    suspend fun run() = if (kind == 0) handle() else changeAdmin()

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

/** The room admin requests under the name the join request list uses. */
internal typealias JoinRequestAction = RoomAdminRequest
