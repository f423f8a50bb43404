package screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import app.chat.PendingShare
import app.wallet.ui2.sendMediaCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * The share picker's send (`relay.ComposeActionLambda` kind 5), launched with the chosen chats:
 * [sendMediaCoroutine] of the pending [share] to them, its progress in [status], the one chat
 * opened by [onOpenChat].
 */
class ShareToTargetsTask(
    private val targets: List<*>,
    private val context: Context,
    private val onOpenChat: Function1<Any?, Any?>,
    private val status: MutableState<Any?>,
    private val share: PendingShare,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        sendMediaCoroutine(
            scope, targets as List<ChatThread>, context, { id -> onOpenChat(id) },
            status as MutableState<String?>, share,
        )
    }
}
