package app.chat

import android.content.Context
import android.net.Uri
import java.io.OutputStream

/** The MediaStore save ([saveToMediaStore]) under the name the video save (StoreTask kind 17) calls it by. */
object MediaStoreWriter {
    fun insert(context: Context, uri: Uri, name: String, mimeType: String, directory: String, write: (OutputStream) -> Unit): Boolean =
        saveToMediaStore(context, uri, name, mimeType, directory, write)
}
