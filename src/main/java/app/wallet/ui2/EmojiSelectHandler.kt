/*
 * Turns an emoji pick into a send. invoke launches a coroutine in scope that calls
 * sendEmojiMessage with the emoji and every captured value, then returns without waiting for the
 * send to finish. The handler keeps no state of its own, so any outcome reaches the UI only
 * through the MutableState holders passed in.
 */
package app.wallet.ui2

import android.content.Context
import androidx.lifecycle.v_2
import app.callbacks.MutableState
import app.chat.ChatThread
import app.chat.GroupInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EmojiSelectHandler(
    private val scope: CoroutineScope,
    private val viewModel: ChatMessage,
    private val context: Context,
    private val chatId: String,
    private val chatState: ChatThread,
    private val member: GroupInfo?,
    private val draftState: MutableState<String>,
    private val emojiState: MutableState<List<String>>,
    private val recentState: MutableState<Boolean>,
    private val pickerState: MutableState<Boolean>,
    private val appContext: Context,
    private val sendState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val listState: MutableState<ComposeDialogState>,
    private val isOwner: Boolean,
    private val lifecycleOwner: v_2,
    private val scrollState: MutableState<Boolean>
) : Function1<String, Unit> {
    /**
     * Each call launches its own coroutine. Nothing here cancels or orders earlier sends, and an
     * empty emoji string is passed on unchanged.
     */
    override fun invoke(emoji: String) {
        scope.launch {
            sendEmojiMessage(
                viewModel,
                emoji,
                context,
                chatId,
                chatState,
                member,
                draftState,
                emojiState,
                recentState,
                pickerState,
                appContext,
                sendState,
                errorState,
                loadingState,
                listState,
                isOwner,
                lifecycleOwner,
                scrollState
            )
        }
    }
}
