/*
 * Suspending action that accepts or rejects one join request for a room. The request action runs
 * on the IO dispatcher inside runCatching. On success, the request is removed from the shown list
 * and the chat store is refreshed. On failure, a short toast is shown. The busy state is set to
 * null in both cases.
 */
package app.wallet.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.chat.ChatStore2
import app.lab.JoinRequestAction
import app.lab.JoinRequestItem
import app.lab.LabRoom
import cc.solulu.wallet.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JoinRequestResponder(
    private val room: LabRoom,
    private val request: JoinRequestItem,
    private val accept: Boolean,
    private val context: Context,
    private val requestsState: MutableState<Any?>,
    private val busyState: MutableState<Any?>
) {
    suspend fun run() {
        val requestId = request.id
        val result = runCatching {
            withContext(Dispatchers.IO) {
                JoinRequestAction(room.id, requestId, accept, 0).run()
            }
        }
        if (result.isSuccess) {
            // Drop the handled request from the visible list.
            val requests = requestsState.value as List<*>
            // Matching is by id, so every entry with the handled id is dropped. The list must hold
            // JoinRequestItem values, or the casts throw.
            requestsState.value = requests.filter { (it as JoinRequestItem).id != requestId }
            ChatStore2.refresh(context, false)
        }
        if (result.exceptionOrNull() != null) {
            Toast.makeText(context, context.getString(R.string.action_failed), Toast.LENGTH_SHORT).show()
        }
        busyState.value = null
    }
}
