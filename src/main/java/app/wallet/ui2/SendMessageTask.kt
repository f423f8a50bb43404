/*
 * Sends a message and then reloads the conversation. If sendingState holds a message, the send
 * goes through sendDescription with that message's id; otherwise it goes through
 * sendGroupMembership. On any failure the error is logged, the text goes into errorState, and the
 * function returns, leaving sendingState and the conversation unchanged.
 */
package app.wallet.ui2

import android.content.Context
import android.util.Log
import androidx.lifecycle.v_2
import androidx.compose.runtime.MutableState
import app.chat.ChatStore2
import app.chat.ChatThread
import app.chat.GroupInfo

/** Sends [message]; on success reloads the conversation, on failure puts the text into [errorState]. */
internal suspend fun sendMessage(
    message: String,
    sendingState: MutableState<ChatMessage?>,
    context: Context,
    recipient: String,
    errorState: MutableState<String>,
    sender: ChatThread,
    chatOptions: GroupInfo?,
    messagesState: MutableState<Any?>,
    draftState: MutableState<Any?>,
    pendingState: MutableState<Any?>,
    replyState: MutableState<Any?>,
    recordState: MutableState<Any?>,
    selectionState: MutableState<Any?>,
    scrollState: MutableState<Any?>,
    typingState: MutableState<Any?>,
    retryFlag: Boolean,
    lifecycleOwner: v_2,
    appContext: Context,
    resultState: MutableState<Any?>
) {
    // Read once, so the same value both picks the call and supplies the id.
    val cloudSelf = sendingState.value
    try {
        if (cloudSelf != null)
            ChatStore2.sendDescription(context, recipient, message, cloudSelf.id)
        else
            ChatStore2.sendGroupMembership(context, recipient, message)
    } catch (e: Throwable) {
        Log.w("ConversationScreen", "send failed", e)
        // errorState gets the unsent text, not the exception message.
        errorState.value = message
        return
    }
    // Cleared only after a successful send, before the reload.
    sendingState.value = null
    // Runs only on success and passes every state holder on to the reload.
    loadConversation(
        recipient,
        sender,
        chatOptions,
        messagesState,
        draftState,
        pendingState,
        replyState,
        context,
        recordState,
        selectionState,
        scrollState,
        typingState,
        retryFlag,
        lifecycleOwner,
        appContext,
        resultState
    )
}
