package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.ChatPeer
import app.chat.ChatStore2
import app.chat.ChatThread
import kotlinx.coroutines.CancellationException

/** A composer attachment as `UploadAction` names it: the [OutgoingMedia] item, its phase read as `status`. */
typealias AttachmentItem = OutgoingMedia

/** [OutgoingMedia.copy] in the form `UploadAction` calls it: the phase as [status], and the error. */
fun OutgoingMedia.copy(status: String, error: String?): OutgoingMedia = copy(phase = status, error = error)

/**
 * Sends the prepared attachment [item] into [thread] ([ChatStore2.sendAttachment]: encrypted,
 * uploaded, then the message). Once sent it leaves [attachments]; when the send fails, or the item
 * has no prepared file or no thread, it stays there as "failed" with the reason, for
 * `UploadAction`'s retry. The conversation's other states are not read here.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun uploadAttachment(
    item: AttachmentItem,
    context: Context,
    address: String,
    attachments: MutableState<List<AttachmentItem>>,
    thread: ChatThread?,
    peer: ChatPeer?,
    messagesState: MutableState<*>,
    sendingState: MutableState<*>,
    errorState: MutableState<*>,
    replyState: MutableState<*>,
    inputState: MutableState<*>,
    scrollState: MutableState<*>,
    draftState: MutableState<*>,
    isGroupThread: Boolean,
    lifecycleOwner: androidx.lifecycle.v_2,
    appContext: Context,
    jobsState: MutableState<*>,
) {
    val result = runCatching {
        val picked = item.picked ?: throw IllegalStateException("not prepared")
        val room = thread ?: throw IllegalStateException("no conversation")
        ChatStore2.sendAttachment(
            appContext, room.id, picked.data, picked.filename, picked.mimeType,
            picked.durationSeconds, picked.thumbnailJpeg, picked.voiceSeconds, picked.waveform,
        )
    }
    val error = result.exceptionOrNull()
    if (error is CancellationException) throw error
    attachments.value = if (error == null) {
        attachments.value.filter { it.id != item.id }
    } else {
        attachments.value.map { if (it.id == item.id) it.copy(status = "failed", error = error.message ?: error.toString()) else it }
    }
}

/** A composer attachment as `UploadCoroutine` kind 1 names it: the [OutgoingMedia] item, sent by its id. */
typealias UploadItem = OutgoingMedia
