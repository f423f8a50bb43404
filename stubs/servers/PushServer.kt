// Stands in for the app's push server (push.app.example: PushManager's `/v1/push/register`, `watch` and
// `unregister`, answered `{"code":200}`) and for Firebase Cloud Messaging's delivery to the device
// (mtalk.google.com, which the FirebaseMessaging stand-in polls for its token), in memory. A registration
// ties a token to its chat user; a watch list to an address (and token contracts) per chain. Each EVM
// node's new blocks are read as Explorers reads them: a native value to a watched address, an ERC-20
// Transfer log of a watched contract to it, each a `transfer` notification. ChatServer hands on each
// room event, join request and call ring: a `chat` (`join_request`, `call`) notification for the other members' tokens.
// A notification waits for its token's device to take it.
package servers

import app.chat.Chain
import java.math.BigDecimal
import java.math.BigInteger
import org.json.JSONArray
import org.json.JSONObject

class PushServer(private val servers: Servers) : Replacement {
    private class Watch(val chain: Chain, val address: String, val tokens: Set<String>)

    private class Device {
        var chatUser = ""
        var watches = emptyList<Watch>()
        val waiting = ArrayList<JSONObject>()
    }

    private val devices = LinkedHashMap<String, Device>()
    private val lock = Object()
    private var sent = 0
    @Volatile private var watcher: Thread? = null
    /** Each watched EVM chain's last block read: a chain is read from the block it had when first watched. */
    private val read = HashMap<Int, Long>()

    override fun answer(call: Call): Answer? = when (call.host) {
        HOST -> synchronized(lock) { register(call) }
        DELIVERY -> take(call)
        else -> null
    }

    private fun code(code: Int, error: String? = null) = Answer(code, JSONObject().put("code", code).put("error", error).toString())

    private fun register(call: Call): Answer {
        val body = runCatching { JSONObject(call.body) }.getOrNull() ?: return code(400, "not JSON")
        val token = body.optString("token").ifEmpty { return code(400, "no token") }
        when (call.path) {
            "/v1/push/register" -> devices.getOrPut(token) { Device() }.chatUser = body.optString("chatUserId").also { println("push: token $token registered (chat user '$it')") }
            "/v1/push/unregister" -> devices.remove(token).also { println("push: token $token unregistered") }
            "/v1/push/watch" -> {
                val device = devices[token] ?: return code(404, "unknown token")
                device.watches = Explorers.objects(body.optJSONArray("watch") ?: JSONArray()).mapNotNull { w ->
                    val chain = Chain.entries.firstOrNull { it.id == w.optString("chain") } ?: return@mapNotNull null
                    val tokens = w.optJSONArray("tokens")?.let { t -> (0 until t.length()).map { t.getString(it).lowercase() } }.orEmpty()
                    Watch(chain, w.optString("address").let { if (chain.isEvm()) it.lowercase() else it }, tokens.toSet())
                }
                for (chainId in device.watches.mapNotNull { it.chain.chainId }.filter { it in servers.nodes }) {
                    read.getOrPut(chainId) { Explorers.number(servers.rpc(chainId, "eth_blockNumber")).toLong() }
                }
                println("push: token $token watches ${device.watches.joinToString { "${it.chain.id} ${it.address}" }}")
                if (watcher == null) Thread(::watchBlocks).apply { isDaemon = true }.also { watcher = it }.start()
            }
            else -> return code(404, "not found")
        }
        return code(200)
    }

    /** `GET /v1/messages?token=`: the notifications waiting for the token, waiting up to `timeout` ms for one. */
    private fun take(call: Call): Answer = synchronized(lock) {
        val token = call.query["token"]
        val until = System.currentTimeMillis() + (call.query["timeout"]?.toLongOrNull() ?: 0L).coerceAtMost(30_000)
        while (devices[token]?.waiting.isNullOrEmpty() && System.currentTimeMillis() < until) {
            lock.wait((until - System.currentTimeMillis()).coerceAtLeast(1))
        }
        val waiting = devices[token]?.waiting
        val messages = JSONArray(waiting.orEmpty())
        waiting?.clear()
        ok(JSONObject().put("messages", messages))
    }

    /** Whether a registered device watches [address] on [chain]. */
    fun watching(chain: Chain, address: String): Boolean = synchronized(lock) { devices.values.any { d -> d.watches.any { it.chain == chain && it.address == address.lowercase() } } }

    private fun notify(device: Device, data: JSONObject) {
        device.waiting += JSONObject().put("message_id", "0:${++sent}").put("data", data)
        println("push: ${data.getString("kind")} notification for token ${devices.entries.first { it.value === device }.key}")
        lock.notifyAll()
    }

    /** A room event, join request or a call's ring ([kind], with its [callId]) for the registered devices of [users]. */
    fun chat(users: Collection<String>, kind: String, room: String, callId: String? = null) = synchronized(lock) {
        devices.values.filter { it.chatUser in users }.forEach { notify(it, JSONObject().put("kind", kind).put("room", room).put("call_id", callId)) }
    }

    /** Reads each watched EVM chain's new blocks, once a second, until the servers stop. */
    private fun watchBlocks() {
        while (watcher != null) {
            val chains = synchronized(lock) { Chain.entries.filter { it.chainId in read }.associateWith { read.getValue(it.chainId!!) } }
            for ((chain, from) in chains) runCatching {
                val chainId = chain.chainId!!
                val latest = Explorers.number(servers.rpc(chainId, "eth_blockNumber")).toLong()
                if (latest > from) transfers(chain, from + 1, latest)
                synchronized(lock) { read[chainId] = latest }
            }.onFailure { println("push: ${chain.id}'s blocks not read: $it") }
            Thread.sleep(1_000)
        }
    }

    /** The transfers of blocks [from] to [to] on [chain], each a notification for the devices watching its recipient. */
    private fun transfers(chain: Chain, from: Long, to: Long) {
        val chainId = chain.chainId!!
        val found = ArrayList<Triple<String, String, JSONObject>>() // recipient, contract ("" for the coin), data
        for (n in from..to) {
            val block = servers.rpc(chainId, "eth_getBlockByNumber", "0x" + n.toString(16), true) as JSONObject
            Explorers.objects(block.getJSONArray("transactions")).filter { !it.isNull("to") && Explorers.number(it.get("value")).signum() > 0 }.forEach {
                found += Triple(it.getString("to").lowercase(), "", transfer(chain, it.getString("hash"), it.getString("from"), Explorers.number(it.get("value")), 18, chain.symbol))
            }
        }
        val filter = JSONObject().put("fromBlock", "0x" + from.toString(16)).put("toBlock", "0x" + to.toString(16)).put("topics", JSONArray().put(Explorers.TRANSFER))
        Explorers.objects(servers.rpc(chainId, "eth_getLogs", filter) as JSONArray).filter { it.getJSONArray("topics").length() == 3 }.forEach { log ->
            val contract = log.getString("address").lowercase()
            val token = servers.table.firstOrNull { it.chain == chain && it.address.equals(contract, ignoreCase = true) }
            val topics = log.getJSONArray("topics")
            found += Triple("0x" + topics.getString(2).takeLast(40), contract,
                transfer(chain, log.getString("transactionHash"), "0x" + topics.getString(1).takeLast(40), Explorers.number(log.getString("data")), token?.decimals ?: 18, token?.symbol ?: contract))
        }
        synchronized(lock) {
            for ((recipient, contract, data) in found) {
                devices.values.filter { device ->
                    device.watches.any { it.chain == chain && it.address == recipient && (contract.isEmpty() || contract in it.tokens) }
                }.forEach { notify(it, data) }
            }
        }
    }

    private fun transfer(chain: Chain, hash: String, sender: String, units: BigInteger, decimals: Int, symbol: String): JSONObject {
        val amount = BigDecimal(units, decimals).stripTrailingZeros().toPlainString()
        return JSONObject().put("kind", "transfer").put("chain", chain.id).put("hash", hash)
            .put("title", "+$amount $symbol").put("body", "${chain.displayName}: from ${sender.lowercase()}")
    }

    fun stop() {
        watcher = null
    }

    companion object {
        const val HOST = "push.app.example"

        /** FCM's device side, which the FirebaseMessaging stand-in polls. */
        const val DELIVERY = "mtalk.google.com"
    }
}
