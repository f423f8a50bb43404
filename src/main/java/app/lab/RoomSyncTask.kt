package app.lab

import app.chat.CallDiagLog

internal class RoomSyncTask(
    private val msgId: String,
    private val disposition: String?,
) {
    suspend fun publish() {
        try {
            // The second part of the fetch result is stored for this message, and history handling
            // runs only when it is positive.
            val threadRoot = AccountRepository.fetchMessages(msgId, 50, 0L).second.toLong()
            AccountRepository.activeRequests[msgId] = threadRoot
            if (threadRoot > 0L) {
                AccountRepository.onHistoryFetched(msgId)
            }
        } catch (error: Throwable) {
            // Error text is cut to 100 characters and the id to 10.
            AccountRepository.ignoredEvents.remove(msgId)
            AccountRepository.appendLog("拉取历史失败：" + error.message?.take(100))
            val short = msgId.take(10)
            CallDiagLog.log("[新协议] 拉取历史失败 ${short}…：" + error.message?.take(100))
        }
    }

    suspend fun send(roomIdHex: String) {
        try {
            // A null disposition throws here and is swallowed like any other send failure.
            AccountRepository.sendCallSignal(roomIdHex, "busy", disposition!!, null, null)
        } catch (error: Throwable) {
            // Failures are ignored.
        }
    }
}
