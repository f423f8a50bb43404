/*
 * Suspend block with two upload paths that share the same set of states, selected by the kind each
 * public constructor fixes. Kind 0 runs loadConversation with the thread, the group and all
 * states, then clears the busy state carried as payload. Kind 1 runs sendMedia with the same
 * states plus the id of an UploadItem carried as payload.
 */
package app.wallet.ui2

import android.content.Context
import androidx.lifecycle.v_2
import app.chat.ChatThread
import app.chat.GroupInfo
import app.callbacks.AnyState as i1_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * payload holds the busy state for kind 0 and an UploadItem for kind 1. invoke casts it by kind,
 * so instances should come only from the public constructors.
 */
class UploadCoroutine private constructor(
    val kind: Int,
    val sourceName: String,
    val context: Context,
    val repository: ChatThread,
    val group: GroupInfo?,
    val uploader: i1_2,
    val downloader: i1_2,
    val resultState: i1_2,
    val fileState: i1_2,
    val errorState: i1_2,
    val uriState: i1_2,
    val nameState: i1_2,
    val sizeState: i1_2,
    val overwrite: Boolean,
    val lifecycleOwner: v_2,
    val hostContext: Context,
    val progressState: i1_2,
    val payload: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0 form: busyState becomes payload. context and hostContext are separate parameters, and
     * both are forwarded.
     */
    constructor(
        sourceName: String,
        repository: ChatThread,
        group: GroupInfo?,
        uploader: i1_2,
        downloader: i1_2,
        resultState: i1_2,
        fileState: i1_2,
        context: Context,
        errorState: i1_2,
        uriState: i1_2,
        nameState: i1_2,
        sizeState: i1_2,
        overwrite: Boolean,
        lifecycleOwner: v_2,
        hostContext: Context,
        progressState: i1_2,
        busyState: i1_2,
        completion: Continuation<Unit>?,
    ) : this(
        0, sourceName, context, repository, group, uploader, downloader, resultState, fileState,
        errorState, uriState, nameState, sizeState, overwrite, lifecycleOwner, hostContext, progressState, busyState
    )

    /**
     * Kind 1 form: the item becomes payload, and this form has no busy state.
     */
    constructor(
        item: UploadItem,
        context: Context,
        sourceName: String,
        uploader: i1_2,
        repository: ChatThread,
        group: GroupInfo?,
        downloader: i1_2,
        resultState: i1_2,
        fileState: i1_2,
        errorState: i1_2,
        uriState: i1_2,
        nameState: i1_2,
        sizeState: i1_2,
        overwrite: Boolean,
        lifecycleOwner: v_2,
        hostContext: Context,
        progressState: i1_2,
        completion: Continuation<Unit>?,
    ) : this(
        1, sourceName, context, repository, group, uploader, downloader, resultState, fileState,
        errorState, uriState, nameState, sizeState, overwrite, lifecycleOwner, hostContext, progressState, item
    )

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // These arguments follow loadConversation's order, which differs from sendMedia's;
                // here context comes after fileState.
                loadConversation(
                    sourceName, repository, group, uploader, downloader, resultState, fileState, context,
                    errorState, uriState, nameState, sizeState, overwrite, lifecycleOwner, hostContext, progressState
                )
                // Clears the busy flag once the upload has finished.
                (payload as i1_2).value = false
            }
            else -> {
                // Only the item's id is forwarded, not the item itself.
                val itemId = (payload as UploadItem).id
                // Here context and sourceName come first and uploader precedes repository. The
                // order must match sendMedia's parameters, because many of them share the state
                // type and a swap would still compile.
                sendMedia(
                    context, sourceName, uploader, repository, group, downloader, resultState, fileState,
                    errorState, uriState, nameState, sizeState, overwrite, lifecycleOwner, hostContext, progressState, itemId
                )
            }
        }
    }
}
