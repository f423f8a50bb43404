package app.call

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatContact
import app.chat.ChatStore2
import app.chat.ChatThread
import app.resources.StringResources
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope

/**
 * The add-members step of a group's add-members confirm bar (WalletActionLauncher mode 0, launched
 * with [loading] raised and [error] cleared): the contacts of [contacts] whose inbox id is in
 * [selection] are invited into [thread] ([ChatStore2.addMembers], as the add-members route does,
 * each by its chat user id, else its inbox id). Once they are in, [onDone] runs; a refused invite
 * puts the failure text in [error]. [loading] is lowered either way. [status] is the bar's
 * fourth state, which the step leaves as it is.
 */
class RoomConnectTask(
    private val contacts: List<*>,
    private val context: Context,
    private val thread: ChatThread,
    private val onDone: Function0<Any?>,
    private val selection: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val loading: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selected = selection.value as Set<*>
        val ids = contacts.filterIsInstance<ChatContact>().filter { it.inboxId in selected }.map { it.userId ?: it.inboxId }
        if (ChatStore2.addMembers(context, thread.id, ids)) onDone()
        else error.value = StringResources.get(R.string.action_failed)
        loading.value = false
    }
}
