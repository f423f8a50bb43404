// Stands in for the wallet-connection SDK's relay client (com.valtatix, not served here): the relay's
// WebSocket JSON-RPC (irn_subscribe, irn_batchSubscribe, irn_publish, irn_subscription as RelayDTO names
// them; the batch and the acknowledgement written by RelayDTO's generated adapters) over the app's
// OkHttp client, so the `hosts` setting sends it to the servers command's relay. Each message
// travels sealed with its topic's key as the SDK's type-0 envelope: base64 of a 0 byte, the 12-byte
// nonce and the ChaCha20-Poly1305 ciphertext (Tink's).
package com.valtatix.walletkit.client

import app.util.HttpClients
import com.google.crypto.tink.subtle.ChaCha20Poly1305
import com.squareup.moshi.Moshi
import com.valtatix.foundation.network.model.RelayDTO
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.math.ec.rfc7748.X25519
import org.json.JSONObject

/** A connection to the relay at [url]; [onMessage] hears each opened message with its topic. */
class RelaySocket(
    private val url: String = WalletKit.RELAY_URL,
    private val client: OkHttpClient = HttpClients.client,
    private val onMessage: (topic: String, message: String) -> Unit = WalletKit::onRelayMessage,
) : WalletKit.Relay {
    private val keys = ConcurrentHashMap<String, ByteArray>()
    private val heard = ConcurrentHashMap.newKeySet<String>()
    private val moshi = Moshi.Builder().build()
    private val batchSubscribe = moshi.adapter(RelayDTO.BatchSubscribe.Request::class.java)
    private val acknowledgement = moshi.adapter(RelayDTO.Subscription.Result.Acknowledgement::class.java)
    @Volatile private var socket: WebSocket? = null

    /** The open socket, connected (every topic subscribed again in one batch) when there is none. */
    @Synchronized
    private fun socket(): WebSocket = socket ?: client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val json = JSONObject(text)
            if (json.optString("method") != "irn_subscription") return
            webSocket.send(acknowledgement.toJson(RelayDTO.Subscription.Result.Acknowledgement(json.getLong("id"), result = true)))
            val data = json.getJSONObject("params").getJSONObject("data")
            val topic = data.getString("topic")
            val key = keys[topic] ?: return
            // The relay hands kept messages again to a new subscription (after a reconnect): each is heard once.
            if (!heard.add(data.getString("message"))) return
            runCatching { open(key, data.getString("message")) }.onSuccess { onMessage(topic, it) }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = dropped(webSocket)

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = dropped(webSocket)
    }).also { opened ->
        socket = opened
        opened.send(batchSubscribe.toJson(RelayDTO.BatchSubscribe.Request(params = RelayDTO.BatchSubscribe.Request.Params(keys.keys.toList()))))
    }

    private fun dropped(webSocket: WebSocket) {
        synchronized(this) { if (socket === webSocket) socket = null }
    }

    private fun send(socket: WebSocket, method: String, params: JSONObject) {
        socket.send(JSONObject().put("id", RelayDTO.generateId()).put("jsonrpc", RelayDTO.JSON_RPC_VERSION)
            .put("method", method).put("params", params).toString())
    }

    override fun subscribe(topic: String, symKey: ByteArray) {
        val connected = socket
        keys[topic] = symKey
        val current = socket() // a new connection subscribes every topic itself
        if (current === connected) send(current, RelayDTO.IRN_SUBSCRIBE, JSONObject().put("topic", topic))
    }

    override fun publish(topic: String, message: String) {
        val key = keys[topic] ?: error("No key for topic $topic")
        send(socket(), RelayDTO.IRN_PUBLISH, JSONObject().put("topic", topic).put("message", seal(key, message)).put("ttl", 300).put("tag", 0))
    }

    companion object {
        /** A session's key: X25519 of [privateKey] with the peer's key, through HKDF-SHA256. */
        fun sessionKey(privateKey: ByteArray, peerPublicKey: ByteArray): ByteArray {
            val shared = ByteArray(32).also { X25519.calculateAgreement(privateKey, 0, peerPublicKey, 0, it, 0) }
            return ByteArray(32).also { HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(shared, null, null)) }.generateBytes(it, 0, 32) }
        }

        /** A session's topic: its key's SHA-256. */
        fun topic(symKey: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(symKey).joinToString("") { "%02x".format(it) }

        fun seal(key: ByteArray, message: String): String =
            Base64.getEncoder().encodeToString(byteArrayOf(0) + ChaCha20Poly1305(key).encrypt(message.toByteArray(), ByteArray(0)))

        fun open(key: ByteArray, envelope: String): String {
            val bytes = Base64.getDecoder().decode(envelope)
            require(bytes[0] == 0.toByte()) { "Envelope type ${bytes[0]} is not sealed with a topic's key" }
            return String(ChaCha20Poly1305(key).decrypt(bytes.copyOfRange(1, bytes.size), ByteArray(0)))
        }
    }
}
