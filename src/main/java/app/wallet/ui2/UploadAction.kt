/*
 * Acts as a click handler object (it implements () -> Unit) that starts the upload of one
 * attachment. When invoked, it first marks that attachment as uploading in the shared attachments
 * list, then launches uploadAttachment in the given scope with every state it was built with.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatPeer
import app.chat.ChatThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// marks the attachment as uploading and starts its upload job
class UploadAction(
    private val scope: CoroutineScope,
    private val attachments: MutableState<List<AttachmentItem>>,
    private val item: AttachmentItem,
    private val context: Context,
    private val address: String,
    private val thread: ChatThread?,
    private val peer: ChatPeer?,
    private val messagesState: MutableState<*>,
    private val sendingState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val replyState: MutableState<*>,
    private val inputState: MutableState<*>,
    private val scrollState: MutableState<*>,
    private val draftState: MutableState<*>,
    private val isGroupThread: Boolean,
    private val lifecycleOwner: androidx.lifecycle.v_2,
    private val appContext: Context,
    private val jobsState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        // A new list is assigned so Compose sees a state change. Only the item with the same id
        // gets status "uploading" and a cleared error; if no id matches, the list contents stay
        // the same.
        attachments.value = attachments.value.map {
            if (it.id == item.id) it.copy(status = "uploading", error = null) else it
        }
        // Marking happens before the launch, so the UI shows "uploading" before the coroutine
        // runs. The job belongs to scope and stops if that scope is cancelled.
        scope.launch {
            uploadAttachment(
                item, context, address, attachments, thread, peer,
                messagesState, sendingState, errorState, replyState, inputState, scrollState, draftState,
                isGroupThread, lifecycleOwner, appContext, jobsState,
            )
        }
    }
}
