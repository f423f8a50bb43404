package presence

import app.lab.AccountRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Tells the chat server whether this device is in the foreground: [status] 2 online (the app came
 * to the front), else offline (LabLifecycleObserver's start and stop). [arity] is the suspend
 * lambda's (receiver and continuation). A failure is logged.
 */
class PresenceUpdate(private val arity: Int, private val status: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val presence = if (status == 2) "online" else "offline"
        try {
            AccountRepository.apiRequest("PUT", "/v1/presence", JSONObject().put("presence", presence).toString())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AccountRepository.logSyncError("上报在线状态失败", e)
        }
    }
}
