package tasks

import app.lab.AccountRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launched block that removes a conversation (captures, completion, kind): kind 3 deletes
 * room [roomId] through [AccountRepository.deleteRoom], for everyone or only here.
 */
class ClearRoomTask(
    private val roomId: String,
    private val forEveryone: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        3 -> AccountRepository.deleteRoom(roomId, forEveryone)
        else -> throw IllegalArgumentException("no kind $kind")
    }
}
