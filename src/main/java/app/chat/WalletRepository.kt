package app.chat

import app.lab.AccountRepository
import kotlinx.coroutines.CancellationException

/** The message actions the conversation's recall (`SendActionCoroutine` mode 1) calls. */
object WalletRepository {
    /**
     * Recalls message [eventId] of [thread] ([AccountRepository.recallMessage]: this user's own
     * message, [mine], or another's by a group admin, both by the one redaction); false when the
     * send fails, as the chat route's recall dialog reports it.
     */
    @JvmStatic
    suspend fun verify(thread: ChatThread, eventId: String, @Suppress("UNUSED_PARAMETER") mine: Boolean): Boolean {
        val result = runCatching { AccountRepository.recallMessage(thread.id, eventId) }
        val error = result.exceptionOrNull()
        if (error is CancellationException) throw error
        return error == null
    }
}
