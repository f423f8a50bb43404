/*
 * Click action with two behaviours, chosen by a kind that the public constructors fix. Kind 0
 * follows the same status flow as MediaPlaybackAction. On "ready" it hands the loaded bytes, a
 * file name and the media id to WalletActionTask on the IO dispatcher, and on "failed" or "idle"
 * it relaunches RefreshChatCoroutine. Kind 1 marks the busy state true, reads title, subtitle,
 * detail, data, uri and flag from their states, and launches SaveProfileTask, which also receives
 * the busy state and onDone.
 */
package app.wallet.ui2

import android.content.Context
import android.net.Uri
import app.account.SaveProfileTask
import app.chat.MediaRef
import app.callbacks.AnyState as i1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * repositoryOrUri, mediaIdOrFlag and fileNameOrCallback change type with kind and are cast in
 * invoke, so instances should come only from the two public constructors.
 */
class MediaStateActions private constructor(
    val kind: Int,
    val context: Context,
    val scope: CoroutineScope,
    val statusState: i1_2,
    val titleState: i1_2,
    val subtitleState: i1_2,
    val detailState: i1_2,
    val dataState: i1_2,
    val repositoryOrUri: Any?,
    val mediaIdOrFlag: Any?,
    val fileNameOrCallback: Any?,
) : () -> Unit {

    /**
     * Kind 1 form: busyState becomes statusState, and uriState, flagState and onDone go into the
     * shared Any? fields.
     */
    constructor(
        context: Context,
        scope: CoroutineScope,
        busyState: i1_2,
        titleState: i1_2,
        subtitleState: i1_2,
        detailState: i1_2,
        dataState: i1_2,
        uriState: i1_2,
        flagState: i1_2,
        onDone: () -> Unit,
    ) : this(1, context, scope, busyState, titleState, subtitleState, detailState, dataState, uriState, flagState, onDone)

    constructor(
        scope: CoroutineScope,
        statusState: i1_2,
        repository: MediaRef,
        mediaId: String,
        titleState: i1_2,
        subtitleState: i1_2,
        detailState: i1_2,
        dataState: i1_2,
        fileName: String?,
        context: Context,
    ) : this(0, context, scope, statusState, titleState, subtitleState, detailState, dataState, repository, mediaId, fileName)

    override fun invoke() {
        when (kind) {
            0 -> {
                val repository = repositoryOrUri as MediaRef
                val mediaId = mediaIdOrFlag as String
                val fileName = fileNameOrCallback as String?
                when (statusState.value as String) {
                    "ready" -> {
                        // Returns without launching anything when no bytes are loaded yet.
                        val bytes: ByteArray = dataState.value as ByteArray? ?: return
                        // A null file name falls back to "file".
                        scope.launch(Dispatchers.IO, block = WalletActionTask(context, bytes, fileName ?: "file", false, mediaId, null))
                    }
                    "failed", "idle" -> {
                        scope.launch(block = RefreshChatCoroutine(repository, mediaId, statusState, titleState, subtitleState, detailState, dataState, 1))
                    }
                }
            }
            else -> {
                val uriState = repositoryOrUri as i1_2
                val flagState = mediaIdOrFlag as i1_2
                @Suppress("UNCHECKED_CAST")
                val onDone = fileNameOrCallback as () -> Unit
                // Busy is set before launching, and the same state object is passed on to
                // SaveProfileTask.
                statusState.value = true
                val applicationContext = context.applicationContext
                // All four text states must hold non-null Strings and the flag state a Boolean, or
                // these casts throw; only the uri may be null.
                val title = titleState.value as String
                val subtitle = subtitleState.value as String
                val detail = detailState.value as String
                val data = dataState.value as String
                val uri = uriState.value as Uri?
                val flag = flagState.value as Boolean
                val task = SaveProfileTask(applicationContext, title, subtitle, detail, data, uri, flag, onDone, statusState, null)
                scope.launch(block = task)
            }
        }
    }
}
