/*
 * Suspend block that saves a byte array as a JPEG and reports the outcome on the main dispatcher.
 * Kind 0 inserts the bytes into the shared Pictures collection through MediaStoreUtils and passes
 * the success flag to SaveResultTask. Any other kind writes them to a cache file named photo.jpg
 * and hands that file to FileActionTask.
 */
package app.wallet.ui2

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import app.chat.CacheFileUtils
import app.chat.MediaStoreUtils
import app.files.FileActionTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.OutputStream
import kotlin.coroutines.Continuation

class SaveMediaCoroutine2(
    val context: Context,
    val bytes: ByteArray,
    completion: Continuation<Unit>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val fileName: String = com.google.crypto.tink.shaded.protobuf.s0_2.h(System.currentTimeMillis(), "Kestrel_", ".jpg")
                val directory: String = Environment.DIRECTORY_PICTURES
                // The lambda writes the whole array in one call, and saved is the Boolean returned
                // by insertMedia.
                val saved: Boolean = MediaStoreUtils.insertMedia(context, contentUri, fileName, "image/jpeg", directory) { output: OutputStream ->
                    output.write(bytes)
                }
                withContext(Dispatchers.Main, SaveResultTask(context, saved, null, 0))
            }
            else -> {
                val file = CacheFileUtils.writeToCache(context, bytes, "photo.jpg")
                withContext(Dispatchers.Main, FileActionTask(context, file, null, 16))
            }
        }
    }
}
