/*
 * Click action with two behaviours, chosen by a kind that each public constructor fixes. Kind 0
 * works from a repository and a media id and reads a string status. On "ready" with bytes loaded,
 * it writes them to a fresh cache file and publishes the file and a ready flag. On "failed" or
 * "idle" it launches RefreshChatCoroutine to fetch again. Kind 1 either switches the status flag
 * on, or, when it is already enabled, resets the source and path states and launches
 * WalletRequestHandler with the shared states.
 */
package app.wallet.ui2

import android.content.Context
import app.chat.MediaRef
import app.callbacks.AnyState as i1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * itemsOrRepository and callbackOrMediaId hold different types per kind and are cast back in
 * invoke. So only the two public constructors should create instances; a mismatched kind throws
 * ClassCastException.
 */
class MediaPlaybackAction private constructor(
    val kind: Int,
    val scope: CoroutineScope,
    val statusState: i1_2,
    val sourceState: i1_2,
    val pathState: i1_2,
    val itemsOrRepository: Any?,
    val dataState: i1_2,
    val context: Context,
    val progressState: i1_2,
    val callbackOrMediaId: Any?,
    val fileState: i1_2,
    val readyState: i1_2,
) : () -> Unit {

    constructor(
        context: Context,
        callback: (Any?) -> Unit,
        statusState: i1_2,
        sourceState: i1_2,
        pathState: i1_2,
        dataState: i1_2,
        progressState: i1_2,
        fileState: i1_2,
        readyState: i1_2,
        items: List<*>,
        scope: CoroutineScope,
    ) : this(1, scope, statusState, sourceState, pathState, items, dataState, context, progressState, callback, fileState, readyState)

    constructor(
        scope: CoroutineScope,
        statusState: i1_2,
        repository: MediaRef,
        mediaId: String,
        sourceState: i1_2,
        pathState: i1_2,
        dataState: i1_2,
        progressState: i1_2,
        context: Context,
        fileState: i1_2,
        readyState: i1_2,
    ) : this(0, scope, statusState, sourceState, pathState, repository, dataState, context, progressState, mediaId, fileState, readyState)

    override fun invoke() {
        when (kind) {
            0 -> {
                val repository = itemsOrRepository as MediaRef
                val mediaId = callbackOrMediaId as String
                // Any status other than the three handled strings does nothing, and a non-String
                // value makes this cast throw.
                when (statusState.value as String) {
                    "ready" -> {
                        val bytes = dataState.value as ByteArray?
                        if (bytes != null) {
                            val cacheDir = File(context.applicationContext.cacheDir, "media-playback")
                            cacheDir.mkdirs()
                            // The nanosecond timestamp gives each call its own file name, so files
                            // from earlier calls stay in the directory rather than being
                            // overwritten.
                            val file = File(cacheDir, "${System.nanoTime()}.mp4")
                            file.writeBytes(bytes)
                            fileState.value = file
                            readyState.value = true
                        }
                    }
                    "failed", "idle" -> {
                        // The trailing 2 is passed through to RefreshChatCoroutine, while
                        // MediaStateActions passes 1 to the same coroutine.
                        scope.launch(block = RefreshChatCoroutine(repository, mediaId, statusState, sourceState, pathState, progressState, dataState, 2))
                    }
                }
            }
            else -> {
                val items = itemsOrRepository as List<*>
                @Suppress("UNCHECKED_CAST")
                val callback = callbackOrMediaId as (Any?) -> Unit
                // When the status flag is not yet enabled, this call only sets it to true; the
                // request is launched on a later call.
                if (!PreferenceUtils.isEnabled(statusState)) {
                    statusState.value = true
                } else {
                    sourceState.value = true
                    // The path is cleared before launching, so the handler starts with an empty
                    // path state.
                    pathState.value = null
                    scope.launch(block = WalletRequestHandler(items, dataState, context, progressState, callback, fileState, readyState, pathState, sourceState, null))
                }
            }
        }
    }
}
