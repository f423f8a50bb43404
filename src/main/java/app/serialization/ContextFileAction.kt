package app.serialization

import android.content.Context
import app.chat.ChatRepository
import java.io.File
import java.net.URLConnection

/**
 * A click action on a file, built with its kind: 19, the media viewer's share (the file offered to
 * other apps, typed by its name).
 */
class ContextFileAction(private val kind: Int, private val context: Context, private val file: File) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> ChatRepository.shareFile(context, file, URLConnection.guessContentTypeFromName(file.name))
        }
    }
}
