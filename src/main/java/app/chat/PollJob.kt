package app.chat

import app.wallet.ui2.PageLoader
import kotlinx.coroutines.delay

object PollJob {
    suspend fun fetchOnce(repository: ChatRepository) {
        PageLoader.fetch(repository, false)
    }

    /**
     * Runs until cancelled or a fetch throws; the 30 s pause starts after each fetch finishes.
     */
    suspend fun pollForever(repository: ChatRepository) {
        while (true) {
            fetchOnce(repository)
            delay(30_000)
        }
    }

    suspend fun refresh(repository: ChatRepository) {
        // Unlike fetchOnce, this asks for an incremental fetch.
        PageLoader.fetch(repository, incremental = true)
    }
}
