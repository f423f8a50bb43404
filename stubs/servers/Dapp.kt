// The dapp example (README: `mvn -B -Pdapp test`): a dapp's side of a wallet connection, through the
// servers command's relay (the app's own relay client, RelaySocket, pointed there by `hosts`). It
// prints a `wc:` pairing link, proposes a session on Ethereum, sends a personal_sign and an
// eth_sendTransaction on the settled session, prints each answer and deletes the session.
package servers

import com.valtatix.walletkit.client.RelaySocket
import java.security.SecureRandom
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.bouncycastle.math.ec.rfc7748.X25519
import org.json.JSONArray
import org.json.JSONObject

class Dapp(private val wait: Long = 600) {
    private val heard = LinkedBlockingQueue<Pair<String, JSONObject>>()
    private val relay = RelaySocket(onMessage = { topic, message -> heard += topic to JSONObject(message) })
    private val random = SecureRandom()
    private val pairingTopic = hex(ByteArray(32).also(random::nextBytes))
    private val pairingKey = ByteArray(32).also(random::nextBytes)
    private val privateKey = ByteArray(32).also { X25519.generatePrivateKey(random, it) }
    private var proposalId = 0L
    lateinit var topic: String
        private set

    /** The pairing link for the wallet. */
    val link = "wc:$pairingTopic@2?relay-protocol=irn&symKey=${hex(pairingKey)}"

    /** Subscribes the pairing and proposes the session, which the relay keeps until the wallet pairs. */
    fun propose(): Dapp = apply {
        relay.subscribe(pairingTopic, pairingKey)
        val proposer = JSONObject().put("publicKey", hex(ByteArray(32).also { X25519.generatePublicKey(privateKey, 0, it, 0) }))
            .put("metadata", JSONObject().put("name", "Example dapp").put("url", "https://dapp.example").put("icons", JSONArray()))
        val eip155 = JSONObject().put("chains", JSONArray(listOf("eip155:1"))).put("methods", JSONArray(listOf("personal_sign", "eth_sendTransaction")))
            .put("events", JSONArray(listOf("accountsChanged")))
        proposalId = send(pairingTopic, "wc_sessionPropose", JSONObject().put("proposer", proposer)
            .put("requiredNamespaces", JSONObject().put("eip155", eip155)).put("relays", JSONArray().put(JSONObject().put("protocol", "irn"))))
    }

    /** The wallet's answer to the proposal, then its settlement: the session's accounts (an error: the refusal). */
    fun settled(): JSONObject {
        val answer = next { it.first == pairingTopic && it.second.optLong("id") == proposalId }
        val responder = answer.optJSONObject("result")?.getString("responderPublicKey") ?: return answer
        val key = RelaySocket.sessionKey(privateKey, unhex(responder))
        topic = RelaySocket.topic(key)
        relay.subscribe(topic, key)
        val settle = next { it.first == topic && it.second.optString("method") == "wc_sessionSettle" }
        relay.publish(topic, JSONObject().put("id", settle.get("id")).put("jsonrpc", "2.0").put("result", true).toString())
        return JSONObject().put("accounts", settle.getJSONObject("params").getJSONObject("namespaces").getJSONObject("eip155").getJSONArray("accounts"))
    }

    /** Sends [method] with [params] on the session; its id. */
    fun request(method: String, params: JSONArray): Long =
        send(topic, "wc_sessionRequest", JSONObject().put("chainId", "eip155:1").put("request", JSONObject().put("method", method).put("params", params)))

    /** The wallet's answer to request [id]. */
    fun answer(id: Long): JSONObject = next { it.first == topic && it.second.optLong("id") == id && !it.second.has("method") }

    fun delete() {
        send(topic, "wc_sessionDelete", JSONObject().put("code", 6000).put("message", "User disconnected"))
    }

    private fun send(topic: String, method: String, params: JSONObject): Long {
        val id = System.currentTimeMillis() * 1000 + random.nextInt(1000)
        relay.publish(topic, JSONObject().put("id", id).put("jsonrpc", "2.0").put("method", method).put("params", params).toString())
        return id
    }

    private fun next(wanted: (Pair<String, JSONObject>) -> Boolean): JSONObject {
        while (true) {
            val message = heard.poll(wait, TimeUnit.SECONDS) ?: error("no answer from the wallet in $wait s")
            if (wanted(message)) return message.second
        }
    }

    companion object {
        private fun unhex(text: String) = ByteArray(text.length / 2) { text.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

        /** The example: `hosts` names the servers command's front. */
        @JvmStatic
        fun main(args: Array<String>) {
            val dapp = Dapp().propose()
            println("Paste into the wallet: ${dapp.link}")
            val session = dapp.settled()
            println("session: $session")
            val address = session.optJSONArray("accounts")?.getString(0)?.substringAfterLast(':') ?: return
            val message = "0x" + hex("Hello from the example dapp".toByteArray())
            println("personal_sign: ${dapp.answer(dapp.request("personal_sign", JSONArray(listOf(message, address))))}")
            val transaction = JSONObject().put("from", address).put("to", address).put("value", "0x38d7ea4c68000")
            println("eth_sendTransaction: ${dapp.answer(dapp.request("eth_sendTransaction", JSONArray().put(transaction)))}")
            dapp.delete()
            println("session deleted")
        }
    }
}
