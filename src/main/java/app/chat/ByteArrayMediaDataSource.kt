/*
 * Lets a media player read an in-memory byte array at any position, returning -1 past the end.
 */
package app.chat

import android.media.MediaDataSource

/** Serves an in-memory byte array as a seekable [MediaDataSource]. */
class ByteArrayMediaDataSource(private val data: ByteArray) : MediaDataSource() {
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        if (position >= data.size) return -1
        // Clamps to the bytes left: with 10 bytes, position 8 and size 5 copies 2.
        val len = minOf(size, (data.size - position).toInt())
        System.arraycopy(data, position.toInt(), buffer, offset, len)
        return len
    }
    override fun getSize() = data.size.toLong()
    override fun close() {}
}
