/*
 * Holds the suspend bodies that call, group call, voice, price and wallet code launch. Most are
 * either one-shot delayed resets or loops that end at the first check that finds the current call
 * in CallManager or GroupCallManager gone. These functions keep no state of their own. They read
 * and write state only through those managers, ChatStore, VoicePlayer and AccountRepository.
 * invoke picks a block by case number for a caller that launches it.
 */
package app.chat

import android.content.Context
import androidx.core.content.edit
import app.lab.AccountRepository
import app.lab.LabException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

internal object BackgroundTask {
    /**
     * The launched-block form its callers build, `BackgroundTask(arity, case, completion)`: case
     * 11 (the earpiece toggle) is [syncVoicePlayback], 13 (the emergency unlink) [unlinkWallet], by
     * the order of the functions below.
     */
    operator fun invoke(arity: Int, case: Int, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = when (case) {
        // Only cases 11 and 13 map to a block; any other case throws IllegalArgumentException.
        11 -> ({ syncVoicePlayback() })
        13 -> ({ unlinkWallet() })
        else -> throw IllegalArgumentException("no case $case")
    }

    /** 1s:累计通话时长。 */
    suspend fun tickDuration() {
        // Ends once connectedAtMillis is null. The duration is whole elapsed seconds: connected
        // 61,500 ms ago gives 61.
        while (true) {
            delay(1_000)
            val connectedAt = CallManager.connectedAtMillis ?: break
            CallManager.durationFlow.value = ((System.currentTimeMillis() - connectedAt) / 1000).toInt()
        }
    }

    /** 1.5s:通话结束后重置状态。 */
    suspend fun resetAfterEnd() {
        delay(1_500)
        // If the phase has left ENDED during the wait, for example because a new call started,
        // nothing is reset.
        if (CallManager.currentPhase().kind == CallPhase.ENDED) {
            CallManager.setCurrentCall(null); CallManager.setPhase(Phase(CallPhase.IDLE, ""))
            CallManager.resetState()
        }
    }
    /** 离开群通话。 */
    suspend fun leaveCallAfterDelay() { GroupCallManager.leaveCall(true, null, 2) }

    /** 3s:重试心跳.只在"有席位·开了麦·还没发布权"时补刷。 */
    suspend fun retryHeartbeat() {
        // retryJob is nulled right after the wait, before any early return, so it is null on every
        // way out.
        delay(3_000); GroupCallManager.retryJob = null
        val call = GroupCallManager.currentCall ?: return
        val room = GroupCallManager.room ?: return
        if (call.me?.micOn != true) return
        if (room.C.e()?.a == true) return
        CallLogFile.appendLine("[群通话] 有席位但没发布权，补一次心跳（第 ${GroupCallManager.retryCount} 次）")
        GroupCallManager.sendHeartbeat(call)
    }
    suspend fun setMicOffAfterDelay() { GroupCallManager.setUserMic(null, false) }

    suspend fun setMicOnAfterDelay() { GroupCallManager.setUserMic(null, true) }

    /** 消息条:过一会儿收起。 */
    suspend fun clearMessageAfterDelay() { delay(3_000); GroupCallManager.messageFlow.value = null }
    /** 群通话 sendHeartbeat 循环 */
    suspend fun heartbeatLoop() {
        // The first heartbeat waits a full interval; with beatSeconds 15 that is 15,000 ms.
        // retryCount is zeroed before each regular beat.
        delay(GroupCallManager.beatSeconds * 1_000L)
        while (true) {
            val call = GroupCallManager.currentCall ?: break
            GroupCallManager.retryCount = 0
            GroupCallManager.sendHeartbeat(call)
            delay(GroupCallManager.beatSeconds * 1_000L)
        }
    }

    /** 群通话 每秒刷新开始至今的秒数 循环 */
    suspend fun speakerTimerLoop() {
        while (true) {
            val call = GroupCallManager.currentCall ?: break
            // A startedAtMs ahead of the local clock would give a negative count; coerceAtLeast
            // clamps it to 0. The value is written before the delay, so it shows at once.
            val seconds = ((System.currentTimeMillis() - call.startedAtMs) / 1000).toInt().coerceAtLeast(0)
            GroupCallManager.attemptFlow.value = seconds
            delay(1_000)
        }
    }

    /** 群通话 1.5 秒后 已结束 回到空闲 */
    suspend fun resetGroupCallAfterEnd() {
        delay(1_500)
        // Same guard as resetAfterEnd: only a state still ENDED after 1.5 s goes back to IDLE.
        if (GroupCallManager.groupCallState.kind == GroupCallPhase.ENDED) GroupCallManager.groupCallState = Phase2(GroupCallPhase.IDLE)
    }

    /** 各条链的美元币价,缓存 60 秒。 */
    suspend fun fetchPrices(): Map<String, Any?> {
        // A cache stored 59 s ago is returned without a request; at 60 s or older the prices are
        // fetched again.
        ChatStore.priceCache?.let { (cachedAt, cached) -> if (System.currentTimeMillis() - cachedAt < 60_000) return cached }
        // Chains sharing an id are asked once, and sorting keeps the query string stable.
        val ids = Chain.entries.map { it.coingeckoId }.distinct().sorted().joinToString(",")
        val json = NetClient.fetchIoText("https://api.coingecko.com/api/v3/simple/price?ids=$ids&vs_currencies=usd")
        // Keys are the price ids, and values are each id's JSON value as returned.
        val prices = json.keys().asSequence().map { it to json.get(it) }.toMap()
        ChatStore.priceCache = System.currentTimeMillis() to prices
        return prices
    }

    /** 把"这条有没有在放"和试听状态对齐 */
    suspend fun syncVoicePlayback() { VoicePlayer.syncPlaybackState() }
    /** 把"这条有没有在放"和试听状态对齐,播放器在才对齐。 */
    suspend fun syncVoicePlaybackIfPlayer() { if (VoicePlayer.player != null) VoicePlayer.syncPlaybackState() }

    /** 解除钱包地址:该钱包签一次,贴着服务器再把这个身份和本机地址的绑定拆了。 */
    suspend fun unlinkWallet() {
        // Waits for any account restore, so the key and userId below are loaded.
        AccountRepository.restoreJob?.join()
        val key = AccountRepository.privateKey ?: throw LabException("未登录", 0)
        val userId = AccountRepository.state.value.userId ?: throw LabException("未登录", 0)
        // 地址统一按小写提交
        val address = ChainRegistry.addresses()[Chain.ETHEREUM]?.lowercase() ?: throw LabException("还没有钱包", 0)
        // The linked flag is cleared before signing, so it stays false even if a later step
        // throws.
        AccountRepository.app.applicationContext.getSharedPreferences("solulu_chatlab", Context.MODE_PRIVATE).edit { putBoolean("wallet_was_linked", false) }
        val canonical =
            "Solulu Chat unlink\nuser: $userId\nwallet: ${address.lowercase()}"
        val signature = AccountRepository.signMessage(canonical, key)
        val json =
            JSONObject(
                AccountRepository.apiRequest(
                    "POST",
                    "/v1/identity/unlink",
                    JSONObject().put("wallet_address", address).put("root_signature", signature).toString(),
                ),
            )
        // This is reached only if apiRequest returned and its text parsed as JSON.
        AccountRepository.app.applicationContext.getSharedPreferences("solulu_chatlab", Context.MODE_PRIVATE).edit { putString("wallet_unlinked_by_user", address) }
        AccountRepository.appendLog("解除钱包地址 $address → ${json.optBoolean("unlinked")}")
        CallLogFile.appendLine("[身份] 已解除本机钱包地址与这个身份的绑定")
        AccountRepository.refreshAccount()
    }

    /** 重新拉账号,把余额读出来 */
    suspend fun refreshAccountAndReadBalance(): Any? {
        // The balance is read after the refresh, so it reflects the refreshed state.
        AccountRepository.refreshAccount()
        return AccountRepository.state.value.balance()
    }
}
