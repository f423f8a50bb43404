/*
 * Turns a picked media Uri into the outgoing item keyed by mediaId in the shared itemsState list.
 * It resolves the bytes on the IO dispatcher, applies size limits, attaches bytes and metadata to
 * the placeholder, and then hands off to sendMedia. On every failure path, the placeholder is
 * removed from the list and a localized message goes into errorState. Cancellation is rethrown
 * instead.
 */
package app.wallet.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.v_2
import app.chat.ChatThread
import app.chat.CodedException2
import app.chat.GroupInfo
import app.chat.NeedsMembershipStatus
import app.chat.TooLargeStatus
import app.strings.StringResources
import cc.solulu.wallet.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolve the picked Uri, check its size, attach the bytes, and send it.
 *
 * Files over 50 MB are refused; in groups with more than 100 members the
 * limit is 20 MB.
 */
class MediaPrepareTask(
    private val source: GroupInfo?,
    private val mediaId: String,
    private val compressed: Boolean,
    private val appContext: Context,
    private val mediaUri: Uri,
    private val itemsState: MutableState<List<OutgoingMedia>>,
    private val errorState: MutableState<String?>,
    private val mimeType: String,
    private val repository: ChatThread,
    private val uploadingState: MutableState<Any?>,
    private val progressState: MutableState<Any?>,
    private val doneState: MutableState<Any?>,
    private val failedState: MutableState<Any?>,
    private val cancelState: MutableState<Any?>,
    private val retryState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
    private val deleteAfter: Boolean,
    private val owner: v_2,
    private val activityContext: Context,
    private val resultState: MutableState<Any?>
) {
    /**
     * Keeps every entry whose id differs from mediaId, in its existing order, and stores the
     * result as a new list.
     */
    private fun dropItem() {
        itemsState.value = itemsState.value.filter { it.id != mediaId }
    }

    /**
     * Must be called from a coroutine. Errors from prepare end here rather than propagating,
     * including any thrown by sendMedia.
     */
    suspend fun run() {
        try {
            prepare()
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is passed on, not reported as a failed upload.
            throw e
        } catch (e: Throwable) {
            android.util.Log.e("SoluluMedia", "prepare media failed", e)
            dropItem()
            // A CodedException2 supplies its own string key; any other throwable falls back to the
            // generic upload-failed text.
            errorState.value = if (e is CodedException2) StringResources.get(e.code)
            else StringResources.get(R.string.media_upload_failed)
        }
    }

    private suspend fun prepare() {
        // A null result means the Uri could not be read. It is reported as an error message rather
        // than thrown.
        val picked =
            withContext(Dispatchers.IO) { app.chat.MediaUriResolver.resolveMedia(compressed, appContext, mediaUri) }
        if (picked == null) {
            dropItem()
            errorState.value = StringResources.get(R.string.media_unreadable)
            return
        }
        // The absolute limit is checked first, so a 60 MiB file in a 150-member group gets
        // TooLargeStatus. Both checks are strict, so exactly 50 MiB (52428800 = 50 × 1024 × 1024)
        // passes. A 30 MiB file in a 150-member group gets NeedsMembershipStatus, while in a
        // 100-member group it passes. A null source counts as 0 members.
        val disallow = when {
            picked.data.size > 52428800 -> TooLargeStatus.INSTANCE
            (source?.memberCount ?: 0) > 100
                    && picked.data.size > 20971520 -> NeedsMembershipStatus.INSTANCE
            else -> null
        }
        if (disallow != null) {
            dropItem()
            errorState.value = StringResources.get(disallow.code)
            return
        }
        // Metadata is read only for non-generic files, again on IO; generic files get a null
        // preview.
        val meta =
            if (picked.isGenericFile) null else withContext(Dispatchers.IO) { picked.metadata() }
        // Attach the bytes and metadata to the placeholder and mark it as uploading.
        itemsState.value = itemsState.value.map {
            // copy keeps every other field of the matching placeholder; all other items are
            // returned as they are.
            if (it.id == mediaId) it.copy(
                picked = picked,
                preview = meta,
                phase = "uploading"
            ) else it
        }
        // sendMedia gets the same itemsState and mediaId, so it works on this entry; anything it
        // throws is caught by run.
        sendMedia(
            appContext,
            mimeType,
            itemsState,
            repository,
            source,
            uploadingState,
            progressState,
            doneState,
            failedState,
            cancelState,
            retryState,
            pendingState,
            deleteAfter,
            owner,
            activityContext,
            resultState,
            mediaId
        )
    }
}
