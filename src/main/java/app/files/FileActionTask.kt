package app.files

import android.content.Context
import app.chat.ChatRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A file handed on to another app, on the main thread (`SaveMediaCoroutine2` kind 1). [kind] 16,
 * the only one called: the viewer's picture offered through the share sheet.
 */
class FileActionTask(
    private val context: Context,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            16 -> ChatRepository.shareFile(context, file, "image/jpeg")
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
