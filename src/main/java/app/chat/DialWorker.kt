package app.chat

import android.content.Context

/**
 * The push watch sync under the name StartupTask calls it by: [schedule] is
 * PushManager.scheduleSync (debounced), [syncWatches] PushManager.syncWatches.
 */
object DialWorker {
    fun schedule(context: Context) = PushManager.scheduleSync(context)

    suspend fun syncWatches(context: Context) = PushManager.syncWatches(context)
}
