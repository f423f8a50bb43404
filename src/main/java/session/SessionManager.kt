package session

import app.lab.AccountRepository

/**
 * The chat account's session as [app.call.MediaPollSuspendLambda] kinds 2 and 3 keep it (their
 * only caller; nothing builds those kinds): the refresh is [AccountRepository.refreshAccount], the
 * watchdog's heartbeat a devices reload (a request to the server), failures go to its log.
 */
object SessionManager {
    suspend fun refreshSession() = AccountRepository.refreshAccount()

    suspend fun heartbeat(tag: String) {
        AccountRepository.appendLog(tag)
        AccountRepository.refreshDevices()
    }

    fun logError(what: String, error: Throwable) = AccountRepository.logSyncError(what, error)
}
