/*
 * Holds one object in `queue`, and which methods work depends on the constructor used: a
 * LinkedList of BufferChunk, a ByteBuffer, or a ConnectionMonitor. In list mode, enqueue,
 * pollFirst and evictOlderThan are synchronized on the instance and keep queuedBytes equal to the
 * sum of the queued chunks' buffer capacities. In monitor mode, nextBackoffMillis and
 * getRetryDelay compute delays from the connection state, and queuedBytes is reused as a start
 * time. Calling a method meant for another mode fails on its cast.
 */
package app.codec2

import buffers.BufferChunk
import camera.ConnectionMonitor
import java.nio.ByteBuffer
import java.util.LinkedList

class BufferQueue private constructor(
    val queue: Any,
    val retryDelayMillis: Long,
    var queuedBytes: Long,
) {
    constructor(retryDelayMillis: Long) : this(LinkedList<BufferChunk>(), retryDelayMillis, 0L)
    constructor(buffer: ByteBuffer, retryDelayMillis: Long, queuedBytes: Long) : this(buffer as Any, retryDelayMillis, queuedBytes)
    /**
     * The -1 here is the "not set yet" marker that nextBackoffMillis checks.
     */
    constructor(queue: ConnectionMonitor, retryDelayMillis: Long) : this(queue = queue, retryDelayMillis = retryDelayMillis, queuedBytes = -1L)

    @Synchronized
    fun pollFirst(): BufferChunk? {
        val casted = queue as LinkedList<BufferChunk>
        if (casted.isEmpty()) return null
        val event = casted.removeFirst()
        // Subtracting the same capacity that enqueue added keeps the running total in step with
        // the list.
        queuedBytes -= event.buffer.capacity().toLong()
        return event
    }

    // In this mode queuedBytes holds the start time; -1 means it has not been set yet.
    fun nextBackoffMillis(): Int {
        // While inactive, the start time is neither set nor reset, so the age count begins at the
        // first active call.
        if (!(queue as ConnectionMonitor).isActive()) return 700
        val now = android.os.SystemClock.uptimeMillis()
        if (queuedBytes == -1L) queuedBytes = now
        val age = now - queuedBytes
        // Example: start recorded at 100000 and now 250000 gives age 150000, which is past 120000
        // but not 300000, so the result is 2000.
        return when {
            age <= 120_000L -> 1_000
            age <= 300_000L -> 2_000
            else -> 4_000
        }
    }

    fun getRetryDelay(): Int {
        val isConnected = (queue as ConnectionMonitor).isActive()
        val delay = retryDelayMillis
        // Example: with retryDelayMillis 30000, the result is 10000 when disconnected and 30000
        // when connected; a zero or negative delay gives the cap itself.
        return if (!isConnected) {
            if (delay > 0L) minOf(delay.toInt(), 10_000) else 10_000
        } else {
            if (delay > 0L) minOf(delay.toInt(), 1_800_000) else 1_800_000
        }
    }

    @Synchronized
    fun evictOlderThan(maxAge: Int) {
        val casted = queue as LinkedList<BufferChunk>
        val expired = mutableListOf<BufferChunk>()
        // Eviction stops at the first chunk newer than maxAge, so the oldest-first order of the
        // list decides what is removed.
        while (casted.isNotEmpty() && casted.first.timestamp <= maxAge) {
            expired.add(pollFirst()!!)
        }
    }

    @Synchronized
    fun enqueue(event: BufferChunk) {
        (queue as LinkedList<BufferChunk>).add(event)
        queuedBytes += event.buffer.capacity().toLong()
    }
}
