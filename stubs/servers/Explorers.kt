// Stands in for the block explorers' Etherscan-style account API that the history reads
// (app.chat.TransactionFetcher): Etherscan v2 (api.etherscan.io/v2/api, by chainid), Blockscout
// (eth, base, arbitrum), the Optimism explorer and Routescan (Avalanche). `txlist` and `tokentx` are
// computed from the chain's ganache node: its blocks' transactions and its ERC-20 Transfer logs.
package servers

import java.math.BigInteger
import org.json.JSONArray
import org.json.JSONObject

/**
 * Answers the explorers' account API from the chain's node through servers.rpc: the host, or the
 * chainid or path, picks the chain, txlist scans every block from zero to the latest and fetches a
 * receipt for each matching transaction, and tokentx merges the Transfer logs that have the
 * address as sender or as receiver. The rows are then reversed for sort=desc, paged by page and
 * offset, and wrapped in Etherscan's status, message and result fields. Parameters such as
 * startblock and endblock are ignored here, so they do not narrow the rows as they do on
 * Etherscan.
 */
class Explorers(private val servers: Servers) : Replacement {
    override fun answer(call: Call): Answer? {
        val chainId = when (call.host) {
            "api.etherscan.io" -> call.query["chainid"]?.toIntOrNull()
            "eth.blockscout.com" -> 1
            "base.blockscout.com" -> 8453
            "arbitrum.blockscout.com" -> 42161
            "explorer.optimism.io" -> 10
            "api.routescan.io" -> Regex("/evm/(\\d+)/").find(call.path)?.groupValues?.get(1)?.toIntOrNull()
            else -> return null
        }
        if (chainId == null || chainId !in servers.nodes) {
            return notOk("Missing or unsupported chainid parameter (required for v2 api), please see https://api.etherscan.io/v2/chainlist for the list of supported chainids")
        }
        val address = call.query["address"].orEmpty().lowercase()
        if (!Regex("0x[0-9a-f]{40}").matches(address)) return notOk("Error! Invalid address format")
        val rows = when (call.query["action"]) {
            "txlist" -> transactions(chainId, address)
            "tokentx" -> transfers(chainId, address, call.query["contractaddress"])
            else -> return notOk("Error! Missing Or invalid Action name")
        }.let { if (call.query["sort"] == "desc") it.reversed() else it }
        val offset = call.query["offset"]?.toIntOrNull()?.takeIf { it > 0 } ?: 10_000
        val page = rows.drop(((call.query["page"]?.toIntOrNull() ?: 1) - 1).coerceAtLeast(0) * offset).take(offset)
        if (page.isEmpty()) return ok(JSONObject().put("status", "0").put("message", "No transactions found").put("result", JSONArray()))
        return ok(JSONObject().put("status", "1").put("message", "OK").put("result", JSONArray(page)))
    }

    private fun notOk(reason: String) = ok(JSONObject().put("status", "0").put("message", "NOTOK").put("result", reason))

    /** The node's transactions from or to [address], oldest first, in Etherscan's `txlist` form. */
    private fun transactions(chainId: Int, address: String): List<JSONObject> {
        val latest = number(servers.rpc(chainId, "eth_blockNumber"))
        return (0..latest.toLong()).flatMap { n ->
            val block = servers.rpc(chainId, "eth_getBlockByNumber", "0x" + n.toString(16), true) as JSONObject
            objects(block.getJSONArray("transactions")).filter {
                it.optString("from").lowercase() == address || (!it.isNull("to") && it.getString("to").lowercase() == address)
            }.map { tx ->
                val receipt = servers.rpc(chainId, "eth_getTransactionReceipt", tx.getString("hash")) as JSONObject
                val success = receipt.optString("status") == "0x1"
                JSONObject().put("blockNumber", n.toString()).put("timeStamp", decimal(block.get("timestamp")))
                    .put("hash", tx.getString("hash")).put("nonce", decimal(tx.get("nonce")))
                    .put("blockHash", block.getString("hash")).put("transactionIndex", decimal(tx.get("transactionIndex")))
                    .put("from", tx.getString("from").lowercase()).put("to", if (tx.isNull("to")) "" else tx.getString("to").lowercase())
                    .put("value", decimal(tx.get("value"))).put("gas", decimal(tx.get("gas"))).put("gasPrice", decimal(tx.get("gasPrice")))
                    .put("isError", if (success) "0" else "1").put("txreceipt_status", if (success) "1" else "0")
                    .put("input", tx.optString("input")).put("gasUsed", decimal(receipt.get("gasUsed")))
                    .put("contractAddress", if (receipt.isNull("contractAddress")) "" else receipt.getString("contractAddress"))
                    .put("confirmations", (latest - BigInteger.valueOf(n) + BigInteger.ONE).toString())
            }
        }
    }

    /** The node's ERC-20 Transfer logs from or to [address] (of [contract] alone when given), oldest first, in `tokentx` form. */
    private fun transfers(chainId: Int, address: String, contract: String?): List<JSONObject> {
        val padded = "0x" + address.removePrefix("0x").padStart(64, '0')
        val logs = listOf(JSONArray().put(TRANSFER).put(padded), JSONArray().put(TRANSFER).put(JSONObject.NULL).put(padded)).flatMap { topics ->
            val filter = JSONObject().put("fromBlock", "0x0").put("toBlock", "latest").put("topics", topics)
            contract?.takeIf { it.isNotEmpty() }?.let { filter.put("address", it) }
            objects(servers.rpc(chainId, "eth_getLogs", filter) as JSONArray)
        }.filter { it.getJSONArray("topics").length() == 3 }
            .distinctBy { it.getString("transactionHash") + it.getString("logIndex") }
            .sortedWith(compareBy({ number(it.get("blockNumber")) }, { number(it.get("logIndex")) }))
        val latest = number(servers.rpc(chainId, "eth_blockNumber"))
        return logs.map { log ->
            val token = log.getString("address")
            val block = servers.rpc(chainId, "eth_getBlockByNumber", log.getString("blockNumber"), false) as JSONObject
            val topics = log.getJSONArray("topics")
            JSONObject().put("blockNumber", decimal(log.get("blockNumber"))).put("timeStamp", decimal(block.get("timestamp")))
                .put("hash", log.getString("transactionHash")).put("blockHash", log.getString("blockHash"))
                .put("from", "0x" + topics.getString(1).takeLast(40)).put("to", "0x" + topics.getString(2).takeLast(40))
                .put("value", decimal(log.getString("data"))).put("contractAddress", token.lowercase())
                .put("tokenName", string(call(chainId, token, "0x06fdde03"))).put("tokenSymbol", string(call(chainId, token, "0x95d89b41")))
                .put("tokenDecimal", decimal(call(chainId, token, "0x313ce567"))).put("logIndex", decimal(log.get("logIndex")))
                .put("transactionIndex", decimal(log.get("transactionIndex")))
                .put("confirmations", (latest - number(log.get("blockNumber")) + BigInteger.ONE).toString())
        }
    }

    private fun call(chainId: Int, to: String, data: String) =
        servers.rpc(chainId, "eth_call", JSONObject().put("to", to).put("data", data), "latest") as String

    companion object {
        /** The ERC-20 Transfer event's topic: keccak256("Transfer(address,address,uint256)"). */
        const val TRANSFER = "0xddf252ad1be2c89b69c2b068fc378daa952ba7f163c4a11628f55a4df523b3ef"

        fun number(hex: Any?): BigInteger = hex.toString().removePrefix("0x").ifEmpty { "0" }.let { BigInteger(it, 16) }

        fun decimal(hex: Any?): String = number(hex).toString()

        /** An ABI-encoded string (offset, length, bytes). */
        fun string(hex: String): String {
            val data = hex.removePrefix("0x")
            if (data.length < 128) return ""
            val length = BigInteger(data.substring(64, 128), 16).toInt()
            return data.substring(128, 128 + 2 * length).chunked(2).map { it.toInt(16).toByte() }.toByteArray().toString(Charsets.UTF_8)
        }

        fun objects(array: JSONArray): List<JSONObject> = (0 until array.length()).map { array.getJSONObject(it) }
    }
}
