package chat

import app.lab.SendMessageJob
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The resend of a failed message (`app.callbacks.DispatchLambda` 1): its [content] goes to [roomId]
 * again under the message's transaction id through the app's send path ([SendMessageJob]), which
 * marks the local copy ([messageId]) sent or failed again. The last argument is the decompiled
 * lambda's completion, null when it is built.
 */
@Suppress("UNUSED_PARAMETER")
fun ResendMessageTask(
    roomId: String,
    content: JSONObject,
    transactionId: String,
    messageId: String,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    SendMessageJob(roomId, content, transactionId, messageId).run()
}
