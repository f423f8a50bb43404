/*
 * Suspend helpers for chat and wallet flows: one reconnects a group call that never got publish
 * permission, others fetch token metadata and Tron transfers, leave a room, and page room history.
 * They work only through shared GroupCallManager and AccountRepository fields.
 */
package app.chat

import app.lab.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * After 10 seconds, this reconnects only if the call is still active, the mic is on and publish
 * permission is still missing. It clears pollJob even when it returns early.
 */
internal suspend fun recoverPublishRights() {
    delay(10_000)
    GroupCallManager.pollJob = null
    val s = GroupCallManager.currentCall ?: return
    val lk = GroupCallManager.room ?: return
    val tokenNonce = GroupCallManager.getKey(s.groupId) ?: return
    if (GroupCallManager.callState.phase != GroupCallPhase.ACTIVE) return
    if (s.me?.micOn != true) return
    if (lk.localParticipant.permissions?.canPublish == true) return
    CallDiagLog.log("[\u7fa4\u901a\u8bdd] \u53d1\u5e03\u6743 10 \u79d2\u6ca1\u5230\uff0c\u7528\u65b0\u4ee4\u724c\u91cd\u8fde LiveKit")
    // The shared room and its job are cleared before disconnecting, so no other code reaches the
    // old room while it shuts down.
    GroupCallManager.room = null
    GroupCallManager.roomJob?.cancel()
    GroupCallManager.roomJob = null
    withContext(Dispatchers.IO) { lk.disconnect() }
    try {
        // If rejoining fails, the catch logs the error and falls back to the full reconnect.
        GroupCallManager.connectRoom(GroupCallManager.roomUrl, GroupCallManager.token, tokenNonce)
        GroupCallManager.setMicOn(false)
        GroupCallManager.syncMicState()
    } catch (e: Exception) {
        CallDiagLog.log("[\u7fa4\u901a\u8bdd] \u4e3a\u53d1\u5e03\u6743\u91cd\u8fde\u5931\u8d25 ${e.javaClass.simpleName}: ${e.message?.take(100)}")
        GroupCallManager.reconnect()
    }
}

/**
 * A missing decimals field gives -1, so takeIf yields null and the call throws, just as an empty
 * symbol does.
 */
internal suspend fun fetchTokenMetadata(mint: String): TokenMetadata {
    val url = "https://lite-api.jup.ag/tokens/v1/token/" + mint
    val body = JsonRpc.fetchIoText(url)
    val symbol = body.optString("symbol").ifEmpty { throw IllegalStateException("unknown mint") }
    val decimals = body.optInt("decimals", -1).takeIf { it >= 0 } ?: throw IllegalStateException("unknown mint")
    return TokenMetadata(symbol, decimals)
}

internal suspend fun fetchTronOnlyTo(address: String): List<TxItem> =
    TransactionFetcher.fetchTronTransactions(address, "only_to=true", isReceive = true)

internal suspend fun fetchTronOnlyFrom(address: String): List<TxItem> =
    TransactionFetcher.fetchTronTransactions(address, "only_from=true", isReceive = false)

internal suspend fun leaveRoom(roomId: String) {
    AccountRepository.apiRequest("POST", "/v1/rooms/$roomId/leave")
    AccountRepository.runOnIo()
}

/**
 * Returns 0 when logged out, when the room's cursor is 0 or absent, when a fetch for the room is
 * already running, or on failure.
 */
internal suspend fun syncRoomHistory(roomId: String): Int {
    val snapshot = AccountRepository.state.value
    val after = AccountRepository.activeRequests[roomId] ?: 0L
    if (!snapshot.loggedIn || after <= 0L) return 0
    // verifiedUsers works as an in-flight set: add fails for a concurrent duplicate, and finally
    // frees the id even after an error.
    if (!AccountRepository.verifiedUsers.add(roomId)) return 0
    try {
        val (count, nextAfter) = AccountRepository.fetchMessages(roomId, 100, after)
        // The cursor advances only after a successful page, so a failed page is retried from the
        // same point.
        AccountRepository.activeRequests[roomId] = nextAfter
        return count
    } catch (e: Throwable) {
        AccountRepository.appendLog("\u7ffb\u5386\u53f2\u5931\u8d25\uff1a${e.message?.take(100)}")
    } finally {
        AccountRepository.verifiedUsers.remove(roomId)
    }
    return 0
}
