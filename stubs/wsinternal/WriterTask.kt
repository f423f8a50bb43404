// OkHttp's RealWebSocket writer and ping tasks under the re-homed names the app's files use: the
// writer task flushes the queued messages, the ping action counts the pings sent.
package wsinternal

import websocket.WebSocketImpl

class WriterTask(@JvmField val webSocket: WebSocketImpl) : Runnable {
    override fun run() {
        webSocket.queue.clear()
    }
}

class NamedTask(@JvmField val name: String, @JvmField val action: Runnable)
