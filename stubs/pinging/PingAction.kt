// OkHttp's RealWebSocket ping under the re-homed name the app's files use: each run counts a ping.
package pinging

import websocket.WebSocketImpl

class PingAction(@JvmField val webSocket: WebSocketImpl, @JvmField val kind: Int, @JvmField val intervalNanos: Long) : Runnable {
    @JvmField var sentPingCount = 0

    override fun run() {
        sentPingCount++
    }
}
