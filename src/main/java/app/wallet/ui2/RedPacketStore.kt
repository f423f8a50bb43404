package app.wallet.ui2

import androidx.compose.runtime.MutableState
import app.chat.RedPacketCard
import app.chat.RedPacketStatus

/**
 * The red packets' relay statuses as the claim reads them: [PageLoader]'s cache and fetch (one
 * fetch a packet at a time, at most every 30 s unless forced).
 */
object RedPacketStore {
    /** The last fetched status of each packet, by packet id. */
    val statusById: Map<String, RedPacketStatus> get() = PageLoader.pageCache

    /** Fetches [card]'s status again ([force]: even within 30 s of the last fetch). */
    suspend fun refresh(card: RedPacketCard, force: Boolean = false) = PageLoader.fetch(card, force)
}

/** Sets the claim's busy flag. */
internal fun setClaiming(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
