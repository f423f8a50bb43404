// media3's ParsableByteArray (served) under the re-homed name the app's files use, with `reset`
// taking the limit first; every member hands on to the library's array.
package app.media

import androidx.media3.common.util.ParsableByteArray

typealias ResultConsumer = androidx.media3.common.util.Consumer<androidx.media3.extractor.text.CuesWithTiming>

class ParsableBytes {
    private val array = ParsableByteArray()

    val data: ByteArray get() = array.data
    val position: Int get() = array.position

    fun reset(limit: Int, data: ByteArray) = array.reset(data, limit)
    fun setPosition(position: Int) = array.setPosition(position)
    fun bytesLeft(): Int = array.bytesLeft()
    fun readInt(): Int = array.readInt()
    fun skipBytes(count: Int) = array.skipBytes(count)
}
