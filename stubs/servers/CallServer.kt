// The servers command's call server (README): a stand-in for LiveKit's media server, the signalling
// side only (its WebSocket, as LiveKit's served Android client speaks it), on its own 127.0.0.1 port
// (Java-WebSocket, Maven Central). It carries no media. The chat server replacement hands out its
// tokens (`/v1/call/token`); a token it did not issue is refused.
package servers

import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

class CallServer : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
    /** What a token lets its holder do: join [room] as [identity], shown as [name]. */
    class Grant(val identity: String, val name: String, val room: String)

    private val grants = ConcurrentHashMap<String, Grant>()
    private val ready = CountDownLatch(1)

    /** The address LiveKit's client connects to (the `url` of `/v1/call/token`). */
    val url: String get() = "ws://127.0.0.1:$port"

    /** A fresh token for [identity] in [room]. */
    fun issueToken(identity: String, name: String, room: String): String {
        val token = hex(ByteArray(24).also { SecureRandom().nextBytes(it) })
        grants[token] = Grant(identity, name, room)
        return token
    }

    /** The grant of [token], or null when this server did not issue it. */
    fun grant(token: String?): Grant? = token?.let { grants[it] }

    fun begin(): CallServer = apply { isReuseAddr = true; start(); ready.await() }

    override fun onStart() = ready.countDown()

    override fun onOpen(socket: WebSocket, handshake: ClientHandshake) {
        val query = handshake.resourceDescriptor.substringAfter('?', "")
        val token = query.split('&').firstOrNull { it.startsWith("access_token=") }?.substringAfter('=')
        if (grant(token) == null) socket.close(1008, "invalid token")
    }

    override fun onClose(socket: WebSocket, code: Int, reason: String?, remote: Boolean) {}

    override fun onMessage(socket: WebSocket, text: String) {}

    override fun onError(socket: WebSocket?, e: Exception) {
        if (socket == null) ready.countDown()
    }
}
