/*
 * Sends one message event to a room while holding that room's mutex, so sends there run one at a
 * time, then records timing on success or marks the send failed on error.
 */
package app.lab

import app.chat.CallDiagLog

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.util.concurrent.CancellationException

import org.json.JSONObject

class SendMessageJob(private val roomId: String, private val body: JSONObject, private val txnIdInput: String, private val logLabel: String) {
    suspend fun run() {
        // Sends to the same room are serialized through one mutex per room.
        val roomMutex = synchronized(AccountRepository.sendLocks) {
            AccountRepository.sendLocks.getOrPut(roomId) { Mutex() }
        }
        roomMutex.withLock {
            val startMs = System.currentTimeMillis()
            try {
                val sent = AccountRepository.sendRawEvent(roomId, "m.room.message", body, txnIdInput)
                AccountRepository.replaceEvent(logLabel, sent.first, sent.second.toLong(), System.currentTimeMillis() - startMs)
                if (sent.third > 0) {
                    val totalMs = System.currentTimeMillis() - startMs
                    CallDiagLog.log("[新协议] 发送完成 ${totalMs} ms（含密钥分发 ${sent.third} 个请求）")
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine is not recorded as a failed
                // send.
                if (e is CancellationException) throw e
                AccountRepository.markSendFailed(logLabel, e)
                AccountRepository.logSyncError("发送失败", e)
            }
        }
    }
}
