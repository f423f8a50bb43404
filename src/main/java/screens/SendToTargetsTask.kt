package screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import app.wallet.ui2.MessageForwarder
import kotlinx.coroutines.CoroutineScope

/** The message a forward hands to the chosen chats, under the name the forward picker's handler takes it by. */
typealias TargetHandler = app.wallet.ui2.MessageItem

/**
 * The forward picker's send (`relay.ComposeActionLambda` kind 3), launched with the chosen chats:
 * [MessageForwarder] over them, its outcome in [result].
 */
class SendToTargetsTask(
    private val targets: List<*>,
    private val message: TargetHandler,
    private val context: Context,
    private val result: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        MessageForwarder(targets as List<ChatThread>, message, context, result).run()
    }
}
