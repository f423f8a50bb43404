/*
 * Handles a submit click for the chat input. It trims the typed text and does nothing if the
 * result is empty. Otherwise it clears the input field right away and passes the trimmed text,
 * along with every chat, token and fee state it was built with, to sendMessage in a coroutine
 * launched on the given scope.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import chat.ChatInfo
import app.chat.ChatThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitMessageAction(
    val scope: CoroutineScope,
    val inputState: MutableState<String>,
    val flagState: MutableState<Boolean>,
    val toggleState: MutableState<Any?>,
    val messagesState: MutableState<ChatMessage?>,
    val context: Context,
    val recipient: String,
    val chat: ChatThread,
    val chatInfo: ChatInfo?,
    val amountState: MutableState<Any?>,
    val tokenState: MutableState<Any?>,
    val tokenListState: MutableState<Any?>,
    val addressState: MutableState<Any?>,
    val noteState: MutableState<Any?>,
    val feeState: MutableState<Any?>,
    val limitState: MutableState<Any?>,
    val resultState: MutableState<Any?>,
    val enabled: Boolean,
    val lifecycleOwner: androidx.lifecycle.v_2,
    val appContext: Context,
    val pendingState: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        val text = inputState.value.trim()
        if (text.length != 0) {
            // The field is cleared synchronously, before the coroutine starts, so an immediate
            // second tap reads empty text and sends nothing.
            inputState.value = ""
            if (flagState.value) {
                flagState.value = false
                toggleState.value = true
            }
            scope.launch {
                sendMessage(
                    text, messagesState, context, recipient, inputState, chat, chatInfo,
                    amountState, tokenState, tokenListState, addressState, noteState, feeState, limitState,
                    resultState, enabled, lifecycleOwner, appContext, pendingState
                )
            }
        }
    }
}
