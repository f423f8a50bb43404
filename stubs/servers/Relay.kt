// The servers command's relay (README): the wallet-connection relay's WebSocket JSON-RPC as the
// SDK's RelayDTO speaks it (irn_subscribe, irn_batchSubscribe, irn_unsubscribe, irn_publish), on its
// own 127.0.0.1 port (Java-WebSocket, Maven Central); the front sends the relay host there. Each
// published message goes to every other subscriber of its topic as an irn_subscription, and is kept
// for its time to live for a subscriber that comes later. The messages stay sealed: the relay never
// holds a topic's key.
package servers

import com.valtatix.walletkit.client.WalletKit
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.json.JSONArray
import org.json.JSONObject

class Relay : WebSocketServer(InetSocketAddress("127.0.0.1", 0)), Replacement {
    /** The front's answer to the relay host: on to this port (the app's WebSocket follows it). */
    override fun answer(call: Call): Answer? =
        if (call.host == java.net.URI(WalletKit.RELAY_URL).host) Answer(307, "", "http://127.0.0.1:$port${call.path}") else null

    /** A published message, kept until [expiry] (ms). */
    private class Kept(val from: WebSocket, val topic: String, val message: String, val tag: Int, val publishedAt: Long, val expiry: Long)

    private val kept = CopyOnWriteArrayList<Kept>()

    /** Each connection's subscriptions: topic to subscription id. */
    private val subscriptions = ConcurrentHashMap<WebSocket, MutableMap<String, String>>()
    private val ready = CountDownLatch(1)

    fun begin(): Relay = apply { isReuseAddr = true; start(); ready.await() }

    override fun onStart() = ready.countDown()

    override fun onOpen(socket: WebSocket, handshake: ClientHandshake) {
        subscriptions[socket] = ConcurrentHashMap()
    }

    override fun onClose(socket: WebSocket, code: Int, reason: String?, remote: Boolean) {
        subscriptions.remove(socket)
    }

    override fun onError(socket: WebSocket?, e: Exception) {
        if (socket == null) ready.countDown()
    }

    override fun onMessage(socket: WebSocket, text: String) {
        val request = JSONObject(text)
        if (!request.has("method")) return // a client's acknowledgement of an irn_subscription
        val id = request.get("id")
        val params = request.optJSONObject("params") ?: JSONObject()
        val result: Any = when (request.getString("method")) {
            "irn_subscribe" -> subscribe(socket, params.getString("topic"))
            "irn_batchSubscribe" -> JSONArray(params.getJSONArray("topics").let { t -> (0 until t.length()).map { subscribe(socket, t.getString(it)) } })
            "irn_unsubscribe" -> subscriptions[socket]?.remove(params.getString("topic"), params.getString("id")) == true
            "irn_publish" -> {
                val now = System.currentTimeMillis()
                val message = Kept(socket, params.getString("topic"), params.getString("message"), params.optInt("tag"), now,
                    now + params.optLong("ttl", 300) * 1000)
                kept.removeIf { it.expiry < now }
                kept += message
                subscriptions.keys.forEach { deliver(it, message) }
                true
            }
            else -> return socket.send(JSONObject().put("id", id).put("jsonrpc", "2.0")
                .put("error", JSONObject().put("code", -32601).put("message", "Method not found")).toString())
        }
        socket.send(JSONObject().put("id", id).put("jsonrpc", "2.0").put("result", result).toString())
    }

    /** Subscribes [socket] to [topic], hands it the messages kept there, and answers the subscription's id. */
    private fun subscribe(socket: WebSocket, topic: String): String {
        val id = hex(MessageDigest.getInstance("SHA-256").digest("$topic${System.identityHashCode(socket)}".toByteArray()))
        subscriptions[socket]?.put(topic, id)
        val now = System.currentTimeMillis()
        kept.filter { it.topic == topic && it.expiry >= now }.forEach { deliver(socket, it) }
        return id
    }

    private fun deliver(socket: WebSocket, message: Kept) {
        if (socket === message.from) return
        val id = subscriptions[socket]?.get(message.topic) ?: return
        val data = JSONObject().put("topic", message.topic).put("message", message.message)
            .put("publishedAt", message.publishedAt).put("tag", message.tag)
        socket.send(JSONObject().put("id", System.nanoTime()).put("jsonrpc", "2.0").put("method", "irn_subscription")
            .put("params", JSONObject().put("id", id).put("data", data)).toString())
    }
}
