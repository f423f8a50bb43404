package app.index

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatThread
import app.wallet.ui2.ServiceStarter

/** The direct chats' recall window (`chat.dmRecallWindow` of `solulu_chatlab`, seconds), once read. */
object ChatLabSettings {
    @JvmStatic
    var dmRecallWindowSeconds: Int? = null

    /** The window as the chat row reads it: 180 s when unset, at least 1, cached once read. */
    @JvmStatic
    fun recallWindowSeconds(context: Context): Int = dmRecallWindowSeconds
        ?: context.getSharedPreferences("solulu_chatlab", 0).getInt("chat.dmRecallWindow", 180).coerceAtLeast(1)
            .also { dmRecallWindowSeconds = it }
}

/** The chat row's tap on a message's media (kind 6): the tapped media goes into the screen's viewer state. */
class ChatMessageItemRef(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(media: Any?) {
        state.value = media
    }
}

/** The chat row's join button (kind 2): joins the group call going on in [thread] ([ServiceStarter]). */
class ConnectRoomContinuation(
    private val kind: Int,
    private val thread: ChatThread?,
    private val context: Context,
    @Suppress("unused") private val video: Boolean,
) : () -> Unit {
    override fun invoke() = ServiceStarter(context, thread, kind).invoke()
}

/**
 * The chat row's retry of a failed message (kind 1): the first commit's lambda group
 * [app.callbacks.DispatchLambda], whose kind 1 marks the failed message sending again and resends it.
 */
typealias DialogActionCallback = app.callbacks.DispatchLambda
