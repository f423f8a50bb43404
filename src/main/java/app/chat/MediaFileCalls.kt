package app.chat

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.OutputStream

/** The MediaStore save ([saveToMediaStore]) under the name the image viewer's save (`SaveMediaCoroutine2` kind 0) calls it by. */
object MediaStoreUtils {
    fun insertMedia(context: Context, uri: Uri, name: String, mimeType: String, directory: String, write: (OutputStream) -> Unit): Boolean =
        saveToMediaStore(context, uri, name, mimeType, directory, write)
}

/** The shared cache file ([saveToFile]) under the name the image viewer's share (`SaveMediaCoroutine2` kind 1) calls it by. */
object CacheFileUtils {
    fun writeToCache(context: Context, bytes: ByteArray, name: String): File = saveToFile(context, bytes, name)
}
