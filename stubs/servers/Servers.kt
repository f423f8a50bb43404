// The servers command (README): stands in for every server the app names, on the loopback address.
// One HTTP front on 127.0.0.1 takes the requests the app's `hosts` setting sends it (the host each
// was meant for in `X-Host`) and hands each to its replacement: the EVM chain nodes (their rpcUrl
// hosts and the nodereal/nodehub fallbacks) to one ganache per chain (nodes.js, npm), the explorers
// to Explorers, prices and token look-ups to Prices, Bitcoin, Solana and Tron to OtherChains, the
// wallet-connection relay host on to the Relay's WebSocket port, the chat server to ChatServer, the
// abuse reports to Reports, the WalletConnect Pay API to Pay, the push server and FCM's delivery to PushServer,
// the red packet relay to RedPacketRelay (its contract placed on chain 56 by nodes.js). An unknown
// host gets a 404. The funding comes from the command line (`-Dfund=`), the tokens and prices from
// tokens.tsv.
package servers

import app.chat.Chain
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

/** One request to the front: the host it was meant for, its path, query and body (its method, headers and bytes too). */
class Call(
    val host: String, val path: String, val query: Map<String, String>, val body: String,
    val method: String = "GET", val headers: Map<String, String> = emptyMap(), val bytes: ByteArray = body.toByteArray(),
)

/** A reply: status and JSON text (or [bytes] of [type]; a redirect's [location]). */
class Answer(
    val code: Int, val body: String, val location: String? = null,
    val bytes: ByteArray = body.toByteArray(), val type: String = "application/json",
)

fun ok(body: Any): Answer = Answer(200, body.toString())

/** [bytes] as lowercase hex, two digits each. */
fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

/**
 * One funding from the command line: [chain] (Chain.id), [address], [amount] in whole units of the
 * chain's coin, or of [token] (a tokens.tsv symbol on that chain, or a contract address) when given.
 */
class Fund(val chain: Chain, val address: String, val token: Token?, val amount: BigDecimal)

/** A row of tokens.tsv: a token on [chain] (null for a coin's price by its CoinGecko [address]). */
class Token(val chain: Chain?, val address: String, val symbol: String, val name: String, val decimals: Int, val usd: BigDecimal)

class Servers(private val port: Int = 8600, fund: String = "", private val dir: File = File("stubs/servers")) {
    val table: List<Token> = dir.resolve("tokens.tsv").readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { line ->
        val cells = line.split('\t')
        Token(Chain.entries.firstOrNull { it.id == cells[0] }, cells[1], cells[2], cells[3], cells[4].toInt(), BigDecimal(cells[5]))
    }
    val funds: List<Fund> = fund.split(',').filter { it.isNotBlank() }.map { entry ->
        val parts = entry.trim().split(':')
        val chain = Chain.entries.firstOrNull { it.id == parts[0] } ?: error("no chain ${parts[0]} in $entry")
        val token = if (parts.size == 4) table.firstOrNull {
            it.chain == chain && (it.symbol == parts[2] || it.address.equals(parts[2], ignoreCase = true))
        } ?: error("no token ${parts[2]} on ${chain.id} in tokens.tsv") else null
        Fund(chain, parts[1], token, BigDecimal(parts.last()))
    }

    /** Each EVM chain id's ganache node. */
    val nodes = HashMap<Int, String>()
    private var process: Process? = null
    private var front: HttpServer? = null
    private val relay = Relay()
    /** The call server (LiveKit's signalling stand-in); the chat server hands out its tokens. */
    val call = CallServer()
    /** The abuse-report endpoint and the Pay API (what they took; the tests read it). */
    val reports = Reports()
    val pay = Pay(this)
    /** The push server and FCM's delivery; the chat server hands it each room event. */
    val push = PushServer(this)
    private val replacements = listOf(Explorers(this), Prices(this), OtherChains(this), relay, ChatServer(this), reports, pay, RedPacketRelay(this), push)

    /** The front's address: the value of the app's `hosts` setting. */
    val address: String get() = "http://127.0.0.1:${front!!.address.port}"

    fun start(): Servers {
        if (!dir.resolve("node_modules").isDirectory) {
            check(ProcessBuilder("npm", "ci", "--prefix", dir.path).inheritIO().start().waitFor() == 0) { "npm ci failed" }
        }
        val evm = Chain.entries.filter { it.isEvm() }
        val config = JSONObject()
            .put("chains", JSONArray(evm.map { JSONObject().put("chainId", it.chainId).put("port", ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { s -> s.localPort }) }))
            .put("tokens", JSONArray(table.filter { it.chain?.isEvm() == true }.map {
                JSONObject().put("chainId", it.chain!!.chainId).put("address", it.address).put("name", it.name)
                    .put("symbol", it.symbol).put("decimals", it.decimals)
            }))
            .put("contracts", JSONArray().put(JSONObject().put("chainId", Chain.BNB.chainId)
                .put("address", app.chat.RedPacketContract.CONTRACT_ADDRESS).put("file", "RedPacket.sol")))
            .put("funds", JSONArray(funds.filter { it.chain.isEvm() }.map {
                JSONObject().put("chainId", it.chain.chainId).put("address", it.address).put("amount", it.amount.toPlainString())
                    .also { f -> it.token?.let { t -> f.put("token", t.address) } }
            }))
        val file = File.createTempFile("nodes", ".json").apply { deleteOnExit(); writeText(config.toString()) }
        val node = ProcessBuilder("node", dir.resolve("nodes.js").path, file.path)
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        process = node
        val lines = node.inputStream.bufferedReader()
        while (true) {
            val line = lines.readLine() ?: error("nodes.js stopped before it was ready")
            if (line == "ready") break
            val (word, chainId, url) = line.split(' ') + listOf("", "", "")
            if (word == "node") nodes[chainId.toInt()] = url
        }
        Thread { lines.forEachLine { println(it) } }.apply { isDaemon = true }.start()
        relay.begin()
        call.begin()
        front = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            createContext("/") { exchange -> try { reply(exchange, dispatch(exchange)) } finally { exchange.close() } }
            start()
        }
        return this
    }

    fun stop() {
        front?.stop(0)
        relay.stop()
        call.stop()
        push.stop()
        process?.destroy()
        process?.waitFor()
    }

    private fun dispatch(exchange: HttpExchange): Answer {
        val uri = exchange.requestURI
        val query = uri.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val bytes = exchange.requestBody.readBytes()
        val call = Call(exchange.requestHeaders.getFirst("X-Host").orEmpty(), uri.rawPath, query, bytes.toString(Charsets.UTF_8),
            exchange.requestMethod, exchange.requestHeaders.mapValues { it.value.first() }, bytes)
        evmNode(call)?.let { chainId -> return proxy(chainId, call.body) }
        return try {
            replacements.firstNotNullOfOrNull { it.answer(call) } ?: Answer(404, """{"error":"not found"}""")
        } catch (e: Exception) {
            Answer(500, JSONObject().put("error", e.toString()).toString())
        }
    }

    /** The EVM chain id whose node [call] is for: a chain's rpcUrl, a nodereal node or a nodehub `/v1/rpc/<chain>`. */
    private fun evmNode(call: Call): Int? {
        val chain = Chain.entries.firstOrNull { it.isEvm() && URI(it.rpcUrl).host == call.host }
            ?: when (call.host) {
                "eth-mainnet.nodereal.io" -> Chain.ETHEREUM
                "bsc-mainnet.nodereal.io" -> Chain.BNB
                "push.nodehub.example" -> Chain.entries.firstOrNull { call.path == "/v1/rpc/${it.id}" && it.isEvm() }
                else -> null
            }
        return chain?.chainId
    }

    private fun proxy(chainId: Int, body: String): Answer {
        val connection = URI(nodes.getValue(chainId)).toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        val code = connection.responseCode
        val stream = if (code < 400) connection.inputStream else connection.errorStream
        return Answer(code, stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty())
    }

    /** [method] on chain [chainId]'s node: its `result` (a node `error` is thrown). */
    fun rpc(chainId: Int, method: String, vararg params: Any?): Any? {
        val request = JSONObject().put("jsonrpc", "2.0").put("id", 1).put("method", method).put("params", JSONArray(params.toList()))
        val answer = JSONObject(proxy(chainId, request.toString()).body)
        answer.optJSONObject("error")?.let { throw IllegalStateException(it.optString("message")) }
        return answer.opt("result")
    }

    private fun reply(exchange: HttpExchange, answer: Answer) {
        val bytes = answer.bytes
        exchange.responseHeaders.set("Content-Type", answer.type)
        answer.location?.let { exchange.responseHeaders.set("Location", it) }
        exchange.sendResponseHeaders(answer.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** The servers command: `-Dport=` (8600), `-Dfund=chain:address:amount,chain:address:TOKEN:amount,...`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val servers = Servers(System.getProperty("port")?.toIntOrNull() ?: 8600, System.getProperty("fund").orEmpty()).start()
            Runtime.getRuntime().addShutdownHook(Thread { servers.stop() })
            servers.nodes.toSortedMap().forEach { (chainId, url) -> println("node $chainId $url") }
            println("call ${servers.call.url}")
            println("servers ${servers.address} (the app's setting: -Dhosts=${servers.address})")
            Thread.currentThread().join()
        }
    }
}

/** A replacement behind the front: its answer to [call], null when the call's host is not its own. */
interface Replacement {
    fun answer(call: Call): Answer?
}
