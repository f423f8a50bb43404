package app.chat

import android.media.MediaMetadataRetriever
import java.io.File
import java.io.OutputStream

/**
 * An action on a media [file], by [kind] as its callers build it: 0 writes the file's bytes into
 * the given stream (the video saved to the gallery), 2 makes the file the given retriever's source
 * (a sent video's duration and cover).
 */
class MediaFileAction(private val file: File, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> file.inputStream().use { it.copyTo(target as OutputStream) }
            else -> (target as MediaMetadataRetriever).setDataSource(file.absolutePath)
        }
    }
}
