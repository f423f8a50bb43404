package app.room

import java.util.concurrent.ConcurrentHashMap

/** The rooms the chat account is in, with each member's wallet addresses, by room id. */
object RoomRepository {
    class Room(val roomId: String, val memberAddresses: Map<String, List<String>>)

    private val rooms = ConcurrentHashMap<String, Room>()

    fun findRoom(roomId: String): Room? = rooms[roomId]

    /** Records a room as last synced, replacing the one under its id. */
    fun putRoom(room: Room) {
        rooms[room.roomId] = room
    }
}
