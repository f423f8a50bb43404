package buffers

import java.nio.ByteBuffer

/** A queued chunk as app.codec2.BufferQueue reads it: its buffer (counted by capacity) and its timestamp. */
class BufferChunk(val buffer: ByteBuffer, val timestamp: Int)
