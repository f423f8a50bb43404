/*
 * Suspending action that polls the chat store until it reports ChatReady, then launches
 * ChatActionLambda with the text. A null text returns at once. If the chat is still not ready
 * after polling, nothing is launched.
 */
package app.wallet.ui2

import android.content.Context
import app.call.ChatActionLambda
import app.chat.ChatReady
import app.chat.ChatStore2
import cc.solulu.wallet.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RedPacketForwarder(
    private val text: String?,
    private val scope: CoroutineScope,
    private val activity: MainActivity,
    private val callback: (Any?) -> Unit,
    private val context: Context
) {
    suspend fun run() {
        val text = text ?: return
        // Wait up to 40 * 250 ms for the chat to become ready.
        for (attempt in 0 until 40) {
            val chatState = ChatStore2.getChatState()
            if (chatState is ChatReady) {
                break
            }
            kotlinx.coroutines.delay(250)
        }
        // The state is read again here, so the action runs only if the chat is ready now, whether
        // the loop broke early or ran all 40 times.
        if (ChatStore2.getChatState() is ChatReady) {
            ChatStore2.setPendingPeer(null)
            scope.launch {
                ChatActionLambda(activity, text, callback, context, 17).run()
            }
        }
    }
}
