// OkHttp's RealWebSocket internals (private or internal in the served okhttp) under the re-homed
// names the app's files use: the socket state the upgrade callback sets and reads, its frame reader
// and writer, and the negotiated extensions (OkHttp's own, a type alias).
package websocket

import http.Response
import java.util.ArrayDeque
import java.util.Random
import okio.BufferedSink
import okio.BufferedSource
import streams.StreamsHolder

typealias WebSocketExtensions = okhttp3.internal.ws.WebSocketExtensions

class WebSocketWriter(
    @JvmField val sink: BufferedSink,
    @JvmField val random: Random,
    @JvmField val perMessageDeflate: Boolean,
    @JvmField val noContextTakeover: Boolean,
    @JvmField val minimumDeflateSize: Long,
)

class WebSocketReader(
    @JvmField val source: BufferedSource,
    @JvmField val socket: WebSocketImpl,
    @JvmField val perMessageDeflate: Boolean,
    @JvmField val noContextTakeover: Boolean,
) {
    /** Reads one frame; with no frame protocol here, the end of the source closes the socket (1005). */
    fun processNextFrame() {
        if (source.exhausted()) socket.receivedCloseCode = 1005 else source.skip(source.buffer.size)
    }
}

class WebSocketImpl(@JvmField val listener: Listener, @JvmField val pingIntervalMillis: Long, @JvmField val minimumDeflateSize: Long) {
    @JvmField var extensions: WebSocketExtensions? = null
    @JvmField val queue = ArrayDeque<Any>()
    @JvmField var name: String? = null
    @JvmField var streams: StreamsHolder? = null
    @JvmField var writer: WebSocketWriter? = null
    @JvmField var writerTask: Any? = null
    @JvmField var reader: WebSocketReader? = null
    @JvmField val random = Random()
    @JvmField val taskQueue = TaskQueue()
    @JvmField var receivedCloseCode = -1
    @JvmField var failed = false

    interface Listener {
        fun onOpen(webSocket: WebSocketImpl, response: Response)
        fun onFailure(webSocket: WebSocketImpl, t: Throwable, response: Response?)
    }

    /** Runs the named tasks after their delay. */
    class TaskQueue {
        private val timer = java.util.Timer(true)

        fun schedule(task: wsinternal.NamedTask, delayNanos: Long) {
            timer.schedule(object : java.util.TimerTask() {
                override fun run() = task.action.run()
            }, delayNanos / 1_000_000)
        }
    }

    /** The upgrade succeeded when the server switched protocols (101) and handed the streams over. */
    fun checkUpgradeSuccess(response: Response): streamio.StreamPair {
        if (response.code != 101) throw java.net.ProtocolException("Expected HTTP 101 response but was '${response.code}'")
        return response.streamPair ?: throw java.net.ProtocolException("Web Socket exchange missing: bad interceptor?")
    }

    fun close(code: Int, reason: String): Boolean {
        if (receivedCloseCode != -1) return false
        queue.add(code to reason)
        return true
    }

    fun runWriter() {
        writerTask?.let { (it as Runnable).run() }
    }

    fun finishReader() {
        reader = null
    }

    companion object {
        @JvmStatic
        fun failWebSocket(webSocket: WebSocketImpl, e: Exception, response: Response?, defaultsMask: Int) {
            if (webSocket.failed) return
            webSocket.failed = true
            webSocket.listener.onFailure(webSocket, e, response)
        }
    }
}
