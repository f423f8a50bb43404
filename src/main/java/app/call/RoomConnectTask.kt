package app.call

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.AddResult
import app.chat.ChatContact
import app.chat.ChatStore2
import app.chat.ChatThread
import app.ui2.StringResources
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope

/**
 * The add-members step (`WalletActionLauncher` mode 0, the add-members confirm bar): the contacts
 * of [room] chosen in [selection] (their inbox ids) are invited into group [thread] under their
 * chat identity, user id else inbox id, as the add-members screen invites
 * ([ChatStore2.addMembers]). On success [added] gets the [AddResult], the selection is emptied and
 * [onDone] runs; a refusal puts the failure text into [error]. [loading] is cleared at the end.
 */
@Suppress("UNCHECKED_CAST")
class RoomConnectTask(
    private val room: List<*>,
    private val context: Context,
    private val thread: ChatThread,
    private val onDone: () -> Any?,
    private val selection: MutableState<Any?>,
    private val added: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val loading: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val chosen = (selection.value as? Set<*>).orEmpty()
        val ids = room.mapNotNull { entry ->
            when (entry) {
                is ChatContact -> if (entry.inboxId in chosen) entry.userId ?: entry.inboxId else null
                else -> entry?.takeIf { it in chosen }?.toString()
            }
        }
        val known = room.map { (it as? ChatContact)?.inboxId ?: it }
        try {
            if (ids.isNotEmpty() && ChatStore2.addMembers(context, thread.id, ids)) {
                added.value = AddResult(ids.size, chosen.filter { it !in known }.map { it.toString() })
                selection.value = emptySet<String>()
                onDone()
            } else {
                error.value = StringResources.get(R.string.action_failed)
            }
        } finally {
            loading.value = false
        }
    }
}
