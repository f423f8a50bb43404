package app.chat

import android.content.Context
import java.io.File

/**
 * Writes [bytes] as [name] into the cache's `shared` folder (which the FileProvider serves) and
 * returns the file, for opening or sharing in another app.
 */
fun saveToFile(context: Context, bytes: ByteArray, name: String): File {
    val dir = File(context.cacheDir, "shared")
    dir.mkdirs()
    return File(dir, name).apply { writeBytes(bytes) }
}
