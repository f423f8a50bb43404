/*
 * Opens a file in another app or shares it: sharing goes through the chat repository, otherwise a
 * view intent carrying read permission is shown through a chooser.
 */
package app.wallet.ui2

import android.content.Context
import android.content.Intent
import android.util.Log
import app.chat.ChatRepository
import java.io.File

suspend fun FileOpener(share: Boolean, context: Context, file: File, mime: String?) {
    if (share) { ChatRepository.shareFile(context, file, mime); return }
    val intent = Intent(Intent.ACTION_VIEW).apply { setDataAndType(ChatRepository.fileUri(context, file), mime ?: "*/*"); addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }
    // Any failure to start is logged and swallowed.
    try { context.startActivity(Intent.createChooser(intent, null)) } catch (e: Throwable) { Log.w("SoluluMedia", "openFile: $e") }
}

/** [FileOpener] as a block for `withContext`, in the callers' form (the completion, null, last). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FileOpener(
    share: Boolean,
    context: Context,
    file: File,
    mime: String?,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { FileOpener(share, context, file, mime) }
