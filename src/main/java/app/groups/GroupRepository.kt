package app.groups

import app.lab.AccountRepository
import java.util.concurrent.ConcurrentHashMap

/** The groups the invite sheet reads: a room's id, this user's role in it and its last invite link. */
object GroupRepository {
    /** A group chat as the invite sheet shows it. */
    class Group(val id: String, val role: String, val inviteLink: String?)

    private val inviteLinks = ConcurrentHashMap<String, String>()

    /** The group whose room is [threadId] (or was, under an earlier id); null when none is known. */
    @JvmStatic
    fun findGroup(threadId: String): Group? {
        val room = AccountRepository.findRoomByAnyId(threadId) ?: return null
        return Group(room.id, room.myRole, inviteLinks[room.id])
    }

    /** Keeps [url] as [roomId]'s invite link, shown first the next time. */
    @JvmStatic
    fun cacheInviteLink(roomId: String, url: String) {
        inviteLinks[roomId] = url
    }
}
