package connection

import app.lab.AccountRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Run at start when the server has not answered a sync for over a minute: one plain request (this
 * user's devices) shows whether the server is reachable, and its answer counts as an ack. A failure
 * is logged. [arity] is the suspend lambda's.
 */
class ConnectionCheck(private val arity: Int, private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            AccountRepository.refreshDevices()
            AccountRepository.lastAckTime = System.currentTimeMillis()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AccountRepository.logSyncError("连接检查失败", e)
        }
    }
}
