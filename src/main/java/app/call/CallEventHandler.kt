package app.call

import android.content.Context
import app.chat.PushManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector bound to the app's context (an R8 group picked by [kind]). Kind 4, the one
 * `StartupTask` collects the chat identity with ([app.flow.ProjectedFlow] kind 2): a new user
 * and device id pair is handed to the push registration ([PushManager.uploadChatIdentity], which
 * nothing else calls), so chat pushes follow the account; a logged-out pair is skipped.
 */
class CallEventHandler(private val context: Context, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 4) return
        val (userId, deviceId) = value as Pair<*, *>
        if (userId is String && deviceId is String) {
            PushManager.uploadChatIdentity(context, userId, deviceId)
        }
    }
}
