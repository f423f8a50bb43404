package app.wallet.ui2

import app.chat.RedPacketCard
import app.chat.RedPacketContract
import app.chat.PollJob
import app.chat.RedPacketStatus
import app.chat.RelayTask
import app.lab.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import m2.t_2

object PageLoader {
    val pageCache = t_2<String, RedPacketStatus>()
    val lastFetchTimes = HashMap<String, Long>()
    val inFlight = hashSetOf<String>()

    /** The relay's status of each packet by id ([pageCache]), as the cards and the claim read it. */
    val states: Map<String, RedPacketStatus> get() = pageCache
    val statusById: Map<String, RedPacketStatus> get() = pageCache

    /** The cards' and the claim's fetch (not forced: at most every 30 s), through the first commit's PollJob. */
    suspend fun refresh(packet: RedPacketCard, force: Boolean = false) =
        if (force) PollJob.refresh(packet) else PollJob.fetchOnce(packet)

    suspend fun fetch(packet: RedPacketCard, force: Boolean) {
        // 30 秒内已拉取过则跳过，除非强制刷新
        val last = lastFetchTimes[packet.cardId]
        if (!force && last != null && System.currentTimeMillis() - last < 30_000) return
        // A second caller for the same card returns at once. The finally block frees the slot even
        // after failure.
        if (!inFlight.add(packet.cardId)) return

        try {
            val symbol = getNativeSymbol()
            val token = RedPacketContract

            val info: RedPacketStatus? = try {
                withContext(Dispatchers.IO, RelayTask(packet.cardId, symbol)) as RedPacketStatus?
            } catch (e: Throwable) { null }

            // A null or failed fetch records no time, so the next call retries without the
            // 30-second wait.
            if (info != null) {
                pageCache.put(packet.cardId, info)
                lastFetchTimes[packet.cardId] = System.currentTimeMillis()
                AccountRepository.refreshByPacketId(packet.cardId)
            }
        } finally { inFlight.remove(packet.cardId) }
    }
}
