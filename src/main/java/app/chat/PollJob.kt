/*
 * Triggers PageLoader fetches for a RedPacketCard once, in a loop every 30 seconds, or forced.
 */
package app.chat

import app.wallet.ui2.PageLoader
import kotlinx.coroutines.delay

object PollJob {
    suspend fun fetchOnce(repository: RedPacketCard) {
        PageLoader.fetch(repository, false)
    }

    suspend fun pollForever(repository: RedPacketCard) {
        // Only cancellation or an exception from the fetch ends this loop.
        while (true) {
            fetchOnce(repository)
            delay(30_000)
        }
    }

    suspend fun refresh(repository: RedPacketCard) {
        // Unlike fetchOnce, this forces the fetch (past PageLoader's 30 s wait).
        PageLoader.fetch(repository, force = true)
    }
}
