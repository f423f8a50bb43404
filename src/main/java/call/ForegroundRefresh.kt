package call

import android.content.Context
import app.chat.ChatStore
import app.chat.ReportStore
import app.lab.AccountRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Run when the app comes to the front: the chat list is read again (what changed while the sync
 * loop was stopped; an incoming call is let through only from a known chat). A failure is logged.
 * Then the abuse reports that could not be sent before are tried again ([ReportStore]'s queue).
 */
class ForegroundRefresh(private val context: Context, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ChatStore.refreshThreads(context, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AccountRepository.logSyncError("回到前台刷新失败", e)
        }
        ReportStore.sendQueuedReports(context)
    }
}
