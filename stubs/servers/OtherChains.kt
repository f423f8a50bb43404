// Stands in for the chains that are not EVM, as the app reads them (app.chat.WalletUtils' balances,
// app.chat.TransactionFetcher's histories): Bitcoin's Blockstream REST API (blockstream.info/api;
// mempool.space/api and the nodehub `/v1/rest/bitcoin` fallback take the same), Solana's JSON-RPC
// (getBalance, getSignaturesForAddress; the nodehub `/v1/rpc/solana` fallback too) and TronGrid
// (accounts, their TRX transfers and TRC-20 transfers; a TRC-20's symbol() and decimals() from
// tokens.tsv). Each funding of the command line is one confirmed incoming transfer made when the
// servers started; an address with none has nothing.
package servers

import app.chat.Chain
import java.math.BigInteger
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

class OtherChains(private val servers: Servers) : Replacement {
    private val startedAt = System.currentTimeMillis() / 1000

    override fun answer(call: Call): Answer? = when {
        call.host in setOf("blockstream.info", "mempool.space") -> bitcoin(call.path.removePrefix("/api"))
        call.host == "push.nodehub.example" && call.path.startsWith("/v1/rest/bitcoin/") -> bitcoin(call.path.removePrefix("/v1/rest/bitcoin"))
        call.host == java.net.URI(Chain.SOLANA.rpcUrl).host || (call.host == "push.nodehub.example" && call.path == "/v1/rpc/solana") -> solana(JSONObject(call.body))
        call.host == "api.trongrid.io" -> tron(call)
        else -> null
    }

    /** The command line's fundings of [address] on [chain] (with their index, the block they are in). */
    private fun funds(chain: Chain, address: String) = servers.funds.withIndex().filter { it.value.chain == chain && it.value.address == address }

    private fun units(fund: Fund, decimals: Int): BigInteger = fund.amount.movePointRight(fund.token?.decimals ?: decimals).toBigInteger()

    /** A transaction id: the hash of the funding's place on the command line. */
    private fun id(index: Int): ByteArray = MessageDigest.getInstance("SHA-256").digest("fund $index".toByteArray())

    private fun bitcoin(path: String): Answer {
        val match = Regex("/address/([^/]+)(/txs)?").matchEntire(path) ?: return Answer(404, "")
        val address = match.groupValues[1]
        if (!Regex("bc1[02-9ac-hj-np-z]{11,71}|[13][1-9A-HJ-NP-Za-km-z]{25,34}").matches(address)) return Answer(400, "Invalid Bitcoin address")
        val funded = funds(Chain.BITCOIN, address).filter { it.value.token == null }
        if (match.groupValues[2].isEmpty()) {
            val sum = funded.sumOf { units(it.value, 8) }
            val stats = JSONObject().put("funded_txo_count", funded.size).put("funded_txo_sum", sum)
                .put("spent_txo_count", 0).put("spent_txo_sum", 0).put("tx_count", funded.size)
            val mempool = JSONObject().put("funded_txo_count", 0).put("funded_txo_sum", 0)
                .put("spent_txo_count", 0).put("spent_txo_sum", 0).put("tx_count", 0)
            return ok(JSONObject().put("address", address).put("chain_stats", stats).put("mempool_stats", mempool))
        }
        return ok(JSONArray(funded.reversed().map { (index, fund) ->
            val coinbase = JSONObject().put("txid", "0".repeat(64)).put("vout", 4294967295L).put("prevout", JSONObject.NULL)
                .put("is_coinbase", true).put("sequence", 4294967295L)
            val output = JSONObject().put("scriptpubkey_address", address).put("value", units(fund, 8))
            val status = JSONObject().put("confirmed", true).put("block_height", index + 1)
                .put("block_hash", hex(id(-1 - index))).put("block_time", startedAt)
            JSONObject().put("txid", hex(id(index))).put("version", 2).put("locktime", 0).put("vin", JSONArray().put(coinbase))
                .put("vout", JSONArray().put(output)).put("fee", 0).put("status", status)
        }))
    }

    private fun solana(request: JSONObject): Answer {
        val answer = JSONObject().put("jsonrpc", "2.0").put("id", request.opt("id"))
        val address = request.optJSONArray("params")?.optString(0).orEmpty()
        val funded = funds(Chain.SOLANA, address).filter { it.value.token == null }
        val method = request.optString("method")
        if (method in listOf("getBalance", "getSignaturesForAddress") && !Regex("[1-9A-HJ-NP-Za-km-z]{32,44}").matches(address)) {
            return ok(answer.put("error", JSONObject().put("code", -32602).put("message", "Invalid param: Invalid")))
        }
        when (method) {
            "getBalance" -> answer.put("result", JSONObject().put("context", JSONObject().put("slot", servers.funds.size))
                .put("value", funded.sumOf { units(it.value, 9) }))
            "getSignaturesForAddress" -> answer.put("result", JSONArray(funded.reversed().map { (index, _) ->
                JSONObject().put("signature", base58(id(index) + id(-1 - index))).put("slot", index + 1).put("err", JSONObject.NULL)
                    .put("memo", JSONObject.NULL).put("blockTime", startedAt).put("confirmationStatus", "finalized")
            }))
            else -> answer.put("error", JSONObject().put("code", -32601).put("message", "Method not found"))
        }
        return ok(answer)
    }

    private fun tron(call: Call): Answer {
        if (call.path == "/wallet/triggerconstantcontract") return tronConstant(JSONObject(call.body))
        val match = Regex("/v1/accounts/([^/]+)(/transactions(/trc20)?)?").matchEntire(call.path) ?: return Answer(404, "")
        val address = match.groupValues[1]
        val funded = funds(Chain.TRON, address)
        val meta = JSONObject().put("at", System.currentTimeMillis())
        val data = when {
            match.groupValues[2].isEmpty() -> if (funded.isEmpty()) emptyList() else listOf(
                JSONObject().put("address", address).put("create_time", startedAt * 1000)
                    .put("balance", funded.filter { it.value.token == null }.sumOf { units(it.value, 6) })
                    .put("trc20", JSONArray(funded.mapNotNull { it.value.token }.distinct().map { token ->
                        JSONObject().put(token.address, funded.filter { it.value.token == token }.sumOf { units(it.value, 6) }.toString())
                    }))
            )
            match.groupValues[3].isNotEmpty() -> funded.reversed()
                .filter { (_, fund) -> fund.token != null && call.query["contract_address"].let { it == null || it == fund.token.address } }
                .map { (index, fund) ->
                    val token = fund.token!!
                    JSONObject().put("transaction_id", hex(id(index))).put("block_timestamp", startedAt * 1000)
                        .put("from", TRON_ZERO).put("to", address).put("type", "Transfer").put("value", units(fund, 6).toString())
                        .put("token_info", JSONObject().put("symbol", token.symbol).put("address", token.address)
                            .put("decimals", token.decimals).put("name", token.name))
                }
            // Every funding is incoming: none of this address's transfers is from it.
            call.query["only_from"] == "true" -> emptyList()
            else -> funded.reversed().filter { it.value.token == null }.map { (index, fund) ->
                val value = JSONObject().put("amount", units(fund, 6)).put("owner_address", TRON_ZERO).put("to_address", address)
                val contract = JSONObject().put("type", "TransferContract")
                    .put("parameter", JSONObject().put("value", value).put("type_url", "type.googleapis.com/protocol.TransferContract"))
                JSONObject().put("txID", hex(id(index))).put("blockNumber", index + 1).put("block_timestamp", startedAt * 1000)
                    .put("ret", JSONArray().put(JSONObject().put("contractRet", "SUCCESS").put("fee", 0)))
                    .put("raw_data", JSONObject().put("contract", JSONArray().put(contract)).put("timestamp", startedAt * 1000))
            }
        }
        return ok(JSONObject().put("data", JSONArray(data)).put("success", true).put("meta", meta.put("page_size", data.size)))
    }

    /** A read-only call (symbol(), name(), decimals()) of a TRC-20 in the table; any other address is no contract. */
    private fun tronConstant(request: JSONObject): Answer {
        val token = servers.table.firstOrNull { it.chain == Chain.TRON && it.address == request.optString("contract_address") }
            ?: return ok(JSONObject().put("result", JSONObject().put("code", "CONTRACT_VALIDATE_ERROR")
                .put("message", "contract validate error : No contract or not a valid smart contract")))
        fun word(n: Int) = n.toString(16).padStart(64, '0')
        fun string(text: String) = word(32) + word(text.length) + hex(text.toByteArray()).padEnd((text.length + 31) / 32 * 64, '0')
        val result = when (request.optString("function_selector")) {
            "symbol()" -> string(token.symbol)
            "name()" -> string(token.name)
            "decimals()" -> word(token.decimals)
            else -> return ok(JSONObject().put("result", JSONObject().put("code", "CONTRACT_EXE_ERROR").put("message", "REVERT opcode executed")))
        }
        return ok(JSONObject().put("result", JSONObject().put("result", true)).put("constant_result", JSONArray().put(result)))
    }

    private fun base58(bytes: ByteArray): String {
        var number = BigInteger(1, bytes)
        val out = StringBuilder()
        while (number.signum() > 0) {
            val (rest, digit) = number.divideAndRemainder(BigInteger.valueOf(58))
            out.append(ALPHABET[digit.toInt()])
            number = rest
        }
        bytes.takeWhile { it == 0.toByte() }.forEach { _ -> out.append('1') }
        return out.reverse().toString()
    }

    companion object {
        private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

        /** Tron's zero address, the sender of the fundings. */
        private const val TRON_ZERO = "T9yD14Nj9j7xAB4dbGeiX9h8unkKHxuWwb"
    }
}
