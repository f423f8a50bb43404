package app.cache

import android.util.LruCache
import app.chat.NamedBlob

/**
 * A least-recently-used cache bounded by size; kind 1 (MediaCache's) counts each blob's bytes
 * against the bound, any other kind counts entries.
 */
class SizedCache(maxSize: Int, private val kind: Int) : LruCache<String, NamedBlob>(maxSize) {
    override fun sizeOf(key: String, value: NamedBlob): Int = if (kind == 1) value.data.size else 1
}
