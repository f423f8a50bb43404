/*
 * Suspending action that forwards one message to each thread in turn and stores a summary string
 * in the result state. Each send is wrapped in runCatching, so a failure in one thread does not
 * stop the rest, and only successes are counted. Red packet messages fail, attachments go through
 * sendAttachment, and other messages are sent as text.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatStore2
import app.chat.ChatThread
import app.util.StringResources
import cc.solulu.wallet.R

class MessageForwarder(
    private val threads: List<ChatThread>,
    private val message: MessageItem,
    private val context: Context,
    private val resultState: MutableState<Any?>
) {
    suspend fun run() {
        var forwarded = 0
        for (thread in threads) {
            val result = runCatching {
                val attachment = message.attachment
                val redPacket = message.redPacket
                if (redPacket != null) {
                    // Throwing here makes a red packet an ordinary failure, so it counts as not
                    // forwarded for every thread.
                    throw IllegalStateException("red packet is not forwardable")
                }
                if (attachment != null) {
                    ChatStore2.sendAttachment(
                        context,
                        thread.id,
                        attachment,
                        message.fileName,
                        message.mimeType,
                        message.mediaWidth,
                        message.thumbnail,
                        message.mediaHeight,
                        message.caption
                    )
                } else {
                    ChatStore2.sendText(context, thread.id, message.text)
                }
            }
            // runCatching also catches cancellation. Rethrowing it keeps the coroutine cancellable
            // rather than counting the cancellation as a failed send.
            result.exceptionOrNull()?.let { if (it is kotlinx.coroutines.CancellationException) throw it }
            if (result.isSuccess) {
                forwarded++
            }
        }
        // Example: two successes out of three threads give forwarded_to_n with 2. One success with
        // one thread gives the plain forwarded text. An empty list gives zero and the failure
        // text.
        val summary = if (forwarded == 0) {
            StringResources.getString(R.string.action_failed)
        } else if (forwarded == 1 && threads.size == 1) {
            StringResources.getString(R.string.forwarded)
        } else {
            StringResources.getString(R.string.forwarded_to_n, forwarded)
        }
        resultState.value = summary
    }
}
