package jobs

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.BannedMember
import app.chat.ChatStore2
import app.chat.ChatThread
import app.resources.StringResources
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import ui.setBusy

/**
 * The chat actions `ChatActionCallback` launches under this name; [kind] selects the action.
 * Kind 5 lifts [member]'s ban from [thread]'s group (the blocklist's "Restore to group"): while
 * [busy], [ChatStore2.unban]; the member then leaves the blocklist in [list], or [message] says it
 * failed. Kind 4 (the details button's two names and two callbacks) has no caller that shows what
 * it does.
 */
@Suppress("UNCHECKED_CAST")
class ChatJob private constructor(
    private val kind: Int,
    private val context: Context,
    private val thread: ChatThread?,
    private val member: BannedMember?,
    private val busy: MutableState<Any?>,
    private val list: MutableState<Any?>?,
    private val message: MutableState<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        context: Context,
        thread: ChatThread,
        member: BannedMember,
        busy: MutableState<Any?>,
        list: MutableState<Any?>,
        message: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        kind: Int,
    ) : this(kind, context, thread, member, busy, list, message)

    constructor(
        context: Context,
        @Suppress("UNUSED_PARAMETER") name: String,
        busy: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") address: String,
        @Suppress("UNUSED_PARAMETER") onDone: () -> Unit,
        @Suppress("UNUSED_PARAMETER") onOther: () -> Unit,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(4, context, null, null, busy, null, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> {
                val busy = busy as MutableState<Boolean>
                setBusy(busy, true)
                if (ChatStore2.unban(thread!!, member!!.inboxId)) {
                    list!!.value = (list.value as List<*>).filter { it != member }
                } else {
                    message!!.value = StringResources.get(R.string.action_failed)
                }
                setBusy(busy, false)
            }
            else -> throw IllegalStateException("ChatJob kind $kind has no known caller")
        }
    }
}
