/*
 * Stores group conversation avatars as ".jpg"-named files under the app's files directory. A
 * 32-entry in-memory bitmap cache sits in front of the files, and a conversation-to-hash map is
 * kept as JSON in shared preferences. save and delete touch all three stores, and load fills the
 * memory cache from disk on a miss.
 */
package app.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import java.io.File
import org.json.JSONObject

object GroupAvatarCache {
    // Decoded avatars kept in memory, keyed by conversation id.
    val cache = LruCache<String, Bitmap>(32)
    private const val MAP_KEY = "solulu.chat.groupavatars"

    /**
     * The directory is created on every call, so callers can write without checking that it
     * exists.
     */
    fun fileFor(context: Context, convId: String) =
        File(File(context.applicationContext.filesDir, "group-avatars").apply { mkdirs() }, "$convId.jpg")

    /** Writes the received bytes to disk if they decode as an image, and records the hash for the conversation. */
    fun save(context: Context, convId: String, bytes: ByteArray, hash: String) {
        // Bytes that decode to null or throw end the save, so nothing is stored.
        runCatching { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }.getOrNull() ?: return
        // A failed write returns before the hash map is touched.
        runCatching { fileFor(context, convId).writeBytes(bytes) }.getOrNull() ?: return
        // Drops the stale bitmap so the next load decodes the new file.
        cache.remove(convId)
        // Read-modify-write of the whole map; a later hash for the same id replaces the earlier
        // one.
        saveMap(context, loadMap(context) + (convId to hash))
    }

    fun load(context: Context, convId: String): Bitmap? {
        cache.get(convId)?.let { return it }
        val file = fileFor(context, convId)
        if (!file.exists()) return null
        // A file that fails to decode yields null and is not cached.
        val bitmap = runCatching { BitmapFactory.decodeFile(file.path) }.getOrNull() ?: return null
        cache.put(convId, bitmap)
        return bitmap
    }

    /** [load] under the name the group settings check for an avatar by. */
    fun find(context: Context, convId: String): Bitmap? = load(context, convId)

    fun delete(context: Context, convId: String) {
        fileFor(context, convId).delete()
        cache.remove(convId)
        saveMap(context, loadMap(context) - convId)
    }

    fun loadMap(context: Context): MutableMap<String, String> {
        val text = context.applicationContext.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            .getString(MAP_KEY, null) ?: return mutableMapOf()
        // Unparseable JSON yields an empty map instead of an error.
        return runCatching {
            val obj = JSONObject(text)
            obj.keys().asSequence().associateWith(obj::getString).toMutableMap()
        }.getOrDefault(mutableMapOf())
    }

    fun saveMap(context: Context, map: Map<String, String>) {
        context.applicationContext.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            .edit()
            .putString(MAP_KEY, JSONObject(map).toString())
            .apply()
    }
}
