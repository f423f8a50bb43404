// Stands in for the chains that are not EVM, as the app reads and sends on them (app.chat.WalletUtils'
// balances, app.chat.TransactionFetcher's histories, app.chat.WalletService's sends): Bitcoin's
// Blockstream REST API (blockstream.info/api; mempool.space/api and the nodehub `/v1/rest/bitcoin`
// fallback take the same), Solana's JSON-RPC (getBalance, getSignaturesForAddress,
// getLatestBlockhash, sendTransaction; the nodehub `/v1/rpc/solana` fallback too) and TronGrid
// (accounts, their TRX transfers and TRC-20 transfers, getnowblock, broadcasttransaction; a TRC-20's
// symbol() and decimals() from tokens.tsv). A ledger of confirmed transfers holds each funding of the
// command line (one incoming transfer made when the servers started) and each send taken: a Solana
// transaction whose Ed25519 signatures are its signers' and whose one instruction is a System Program
// transfer from a signer; a Tron transaction (its raw_data_hex, a TransferContract or a TRC-20's
// transfer(address,uint256) TriggerSmartContract) whose secp256k1 signature recovers to its owner
// address. A send signed by another key, a repeated one or one beyond the sender's balance is refused.
package servers

import app.chat.Chain
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.trustwallet.core.Base58
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Base64
import okio.Buffer
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * Serves Bitcoin, Solana and Tron reads and sends from one in-memory ledger of transfers. The
 * ledger starts with one transfer per entry of servers.funds, with no sender, at the time the
 * servers started, and grows by each Solana or Tron send accepted. Balances and histories are sums
 * and filters over it, and a transfer's index plus one stands for its block or slot. answer is
 * synchronized, so a send's checks and its append run without another call between them. Unlike
 * Solana, which charges a fee per signature, no fee is taken from a sender.
 */
class OtherChains(private val servers: Servers) : Replacement {
    private val startedAt = System.currentTimeMillis() / 1000

    /** A confirmed transfer of [units] of [chain]'s coin or of [token]: a funding ([from] null) or a send taken here, at [time] (seconds). */
    private class Transfer(val chain: Chain, val token: Token?, val from: String?, val to: String, val units: BigInteger, val id: String, val time: Long)

    /** Every transfer in order, the fundings first; a transfer's place is its block. */
    private val ledger = servers.funds.mapIndexed { index, fund ->
        val decimals = fund.token?.decimals ?: when (fund.chain) { Chain.BITCOIN -> 8; Chain.SOLANA -> 9; else -> 6 }
        Transfer(fund.chain, fund.token, null, fund.address, fund.amount.movePointRight(decimals).toBigInteger(),
            if (fund.chain == Chain.SOLANA) Base58.encode(id(index) + id(-1 - index)) else hex(id(index)), startedAt)
    }.toMutableList()

    @Synchronized
    override fun answer(call: Call): Answer? = when {
        call.host in setOf("blockstream.info", "mempool.space") -> bitcoin(call.path.removePrefix("/api"))
        call.host == "push.nodehub.example" && call.path.startsWith("/v1/rest/bitcoin/") -> bitcoin(call.path.removePrefix("/v1/rest/bitcoin"))
        call.host == java.net.URI(Chain.SOLANA.rpcUrl).host || (call.host == "push.nodehub.example" && call.path == "/v1/rpc/solana") -> solana(JSONObject(call.body))
        call.host == "api.trongrid.io" -> tron(call)
        else -> null
    }

    /** The ledger's transfers from or to [address] on [chain], with their places. */
    private fun transfers(chain: Chain, address: String) = ledger.withIndex().filter { it.value.chain == chain && (it.value.to == address || it.value.from == address) }

    /** [address]'s balance of [chain]'s coin, or of [token], in its smallest units. */
    private fun balance(chain: Chain, token: Token?, address: String): BigInteger = ledger.filter { it.chain == chain && it.token == token }
        .sumOf { (if (it.to == address) it.units else BigInteger.ZERO) - (if (it.from == address) it.units else BigInteger.ZERO) }

    private fun id(index: Int): ByteArray = digest("fund $index")

    private fun digest(text: String): ByteArray = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())

    /**
     * Unlike Blockstream, which pages an address's transactions, the whole history comes in one
     * answer, with each funding shown as a confirmed coinbase transaction with no fee. Spent
     * counts stay zero, since nothing is sent on Bitcoin here, and any path but an address one, a
     * broadcast included, gets 404.
     */
    private fun bitcoin(path: String): Answer {
        val match = Regex("/address/([^/]+)(/txs)?").matchEntire(path) ?: return Answer(404, "")
        val address = match.groupValues[1]
        if (!Regex("bc1[02-9ac-hj-np-z]{11,71}|[13][1-9A-HJ-NP-Za-km-z]{25,34}").matches(address)) return Answer(400, "Invalid Bitcoin address")
        val funded = transfers(Chain.BITCOIN, address)
        if (match.groupValues[2].isEmpty()) {
            val sum = funded.sumOf { it.value.units }
            val stats = JSONObject().put("funded_txo_count", funded.size).put("funded_txo_sum", sum)
                .put("spent_txo_count", 0).put("spent_txo_sum", 0).put("tx_count", funded.size)
            val mempool = JSONObject().put("funded_txo_count", 0).put("funded_txo_sum", 0)
                .put("spent_txo_count", 0).put("spent_txo_sum", 0).put("tx_count", 0)
            return ok(JSONObject().put("address", address).put("chain_stats", stats).put("mempool_stats", mempool))
        }
        return ok(JSONArray(funded.reversed().map { (index, transfer) ->
            val coinbase = JSONObject().put("txid", "0".repeat(64)).put("vout", 4294967295L).put("prevout", JSONObject.NULL)
                .put("is_coinbase", true).put("sequence", 4294967295L)
            val output = JSONObject().put("scriptpubkey_address", address).put("value", transfer.units)
            val status = JSONObject().put("confirmed", true).put("block_height", index + 1)
                .put("block_hash", hex(id(-1 - index))).put("block_time", transfer.time)
            JSONObject().put("txid", transfer.id).put("version", 2).put("locktime", 0).put("vin", JSONArray().put(coinbase))
                .put("vout", JSONArray().put(output)).put("fee", 0).put("status", status)
        }))
    }

    private fun solana(request: JSONObject): Answer {
        val answer = JSONObject().put("jsonrpc", "2.0").put("id", request.opt("id"))
        val params = request.optJSONArray("params") ?: JSONArray()
        val address = params.optString(0)
        fun error(code: Int, message: String) = ok(answer.put("error", JSONObject().put("code", code).put("message", message)))
        val method = request.optString("method")
        if (method in listOf("getBalance", "getSignaturesForAddress") && Base58.decode(address)?.size != 32) return error(-32602, "Invalid param: Invalid")
        val slot = JSONObject().put("slot", ledger.size)
        // getSignaturesForAddress ignores the limit, before and until options that a Solana node
        // honours, and returns every signature, newest first.
        answer.put("result", when (method) {
            "getBalance" -> JSONObject().put("context", slot).put("value", balance(Chain.SOLANA, null, address))
            "getSignaturesForAddress" -> JSONArray(transfers(Chain.SOLANA, address).reversed().map { (index, transfer) ->
                JSONObject().put("signature", transfer.id).put("slot", index + 1).put("err", JSONObject.NULL)
                    .put("memo", JSONObject.NULL).put("blockTime", transfer.time).put("confirmationStatus", "finalized")
            })
            "getLatestBlockhash" -> JSONObject().put("context", slot).put("value", JSONObject()
                .put("blockhash", Base58.encode(digest("block ${ledger.size}"))).put("lastValidBlockHeight", ledger.size + 150))
            "sendTransaction" -> return sendSolana(params, ::error) ?: ok(answer.put("result", ledger.last().id))
            else -> return error(-32601, "Method not found")
        })
        return ok(answer)
    }

    /** Takes the transaction of sendTransaction's [params] into the ledger (null), or the [error] refusing it. */
    private fun sendSolana(params: JSONArray, error: (Int, String) -> Answer): Answer? {
        val text = params.optString(0)
        val bytes = (if (params.optJSONObject(1)?.optString("encoding") == "base64") runCatching { Base64.getDecoder().decode(text) }.getOrNull()
            else Base58.decode(text)) ?: return error(-32602, "invalid transaction: failed to decode")
        val buffer = ByteBuffer.wrap(bytes)
        fun shortVec(): Int {
            var n = 0
            var shift = 0
            do {
                val b = buffer.get().toInt() and 0xff
                n = n or ((b and 0x7f) shl shift)
                shift += 7
            } while (b and 0x80 != 0)
            return n
        }
        fun read(size: Int) = ByteArray(size).also { buffer.get(it) }
        class Instruction(val program: Int, val accounts: List<Int>, val data: ByteArray)
        val signatures = ArrayList<ByteArray>()
        val keys = ArrayList<ByteArray>()
        val instructions = ArrayList<Instruction>()
        var message = ByteArray(0)
        var required = 0
        try {
            repeat(shortVec()) { signatures += read(64) }
            message = bytes.copyOfRange(buffer.position(), bytes.size)
            // Only a legacy message is read; a versioned one, which Solana accepts, is refused
            // here.
            required = read(3)[0].toInt()
            repeat(shortVec()) { keys += read(32) }
            // The recent blockhash is skipped unchecked, whereas Solana refuses a transaction with
            // an unknown or expired blockhash.
            read(32)
            repeat(shortVec()) { instructions += Instruction(buffer.get().toInt() and 0xff, List(shortVec()) { buffer.get().toInt() and 0xff }, read(shortVec())) }
        } catch (e: RuntimeException) {
            return error(-32602, "invalid transaction: failed to deserialize")
        }
        val verified = signatures.size == required && required in 1..keys.size && (0 until required).all { i ->
            Ed25519Signer().run {
                init(false, Ed25519PublicKeyParameters(keys[i], 0))
                update(message, 0, message.size)
                verifySignature(signatures[i])
            }
        }
        if (!verified) return error(-32003, "Transaction signature verification failure")
        val instruction = instructions.singleOrNull()
        if (instruction == null || instruction.program >= keys.size || keys[instruction.program].any { it != 0.toByte() } ||
            instruction.data.size != 12 || instruction.data[0].toInt() != 2 || instruction.accounts.size != 2 || instruction.accounts.any { it >= keys.size }) {
            return error(-32002, "Transaction simulation failed: only one System Program transfer is taken here")
        }
        if (instruction.accounts[0] >= required) return error(-32002, "Transaction simulation failed: missing required signature for instruction")
        val from = Base58.encode(keys[instruction.accounts[0]])
        val lamports = BigInteger(1, instruction.data.copyOfRange(4, 12).reversedArray())
        val signature = Base58.encode(signatures[0])
        if (ledger.any { it.id == signature }) return error(-32002, "Transaction simulation failed: This transaction has already been processed")
        if (balance(Chain.SOLANA, null, from) < lamports) {
            return error(-32002, "Transaction simulation failed: Attempt to debit an account but found no record of a prior credit.")
        }
        ledger += Transfer(Chain.SOLANA, null, from, Base58.encode(keys[instruction.accounts[1]]), lamports, signature, System.currentTimeMillis() / 1000)
        return null
    }

    private fun tron(call: Call): Answer {
        when (call.path) {
            "/wallet/triggerconstantcontract" -> return tronConstant(JSONObject(call.body))
            "/wallet/broadcasttransaction" -> return tronBroadcast(JSONObject(call.body))
            "/wallet/getnowblock" -> {
                val number = ledger.size.toLong()
                val raw = JSONObject().put("number", number).put("txTrieRoot", hex(ByteArray(32))).put("witness_address", "41" + "00".repeat(20))
                    .put("parentHash", hex(digest("block ${number - 1}"))).put("version", 30).put("timestamp", System.currentTimeMillis())
                return ok(JSONObject().put("block_header", JSONObject().put("raw_data", raw)))
            }
        }
        val match = Regex("/v1/accounts/([^/]+)(/transactions(/trc20)?)?").matchEntire(call.path) ?: return Answer(404, "")
        val address = match.groupValues[1]
        val mine = transfers(Chain.TRON, address)
        val meta = JSONObject().put("at", System.currentTimeMillis())
        // Every match comes in one answer: TronGrid's paging parameters, such as limit and
        // fingerprint, are ignored, and meta holds no fingerprint.
        val data = when {
            match.groupValues[2].isEmpty() -> if (mine.isEmpty()) emptyList() else listOf(
                JSONObject().put("address", address).put("create_time", startedAt * 1000)
                    .put("balance", balance(Chain.TRON, null, address))
                    .put("trc20", JSONArray(mine.mapNotNull { it.value.token }.distinct().map { token ->
                        JSONObject().put(token.address, balance(Chain.TRON, token, address).toString())
                    }))
            )
            match.groupValues[3].isNotEmpty() -> mine.reversed()
                .filter { (_, transfer) -> transfer.token != null && call.query["contract_address"].let { it == null || it == transfer.token.address } }
                .map { (_, transfer) ->
                    val token = transfer.token!!
                    JSONObject().put("transaction_id", transfer.id).put("block_timestamp", transfer.time * 1000)
                        .put("from", transfer.from ?: TRON_ZERO).put("to", transfer.to).put("type", "Transfer").put("value", transfer.units.toString())
                        .put("token_info", JSONObject().put("symbol", token.symbol).put("address", token.address)
                            .put("decimals", token.decimals).put("name", token.name))
                }
            else -> mine.reversed().filter { (_, transfer) ->
                transfer.token == null && (call.query["only_to"] != "true" || transfer.to == address) && (call.query["only_from"] != "true" || transfer.from == address)
            }.map { (index, transfer) ->
                val value = JSONObject().put("amount", transfer.units).put("owner_address", transfer.from ?: TRON_ZERO).put("to_address", transfer.to)
                val contract = JSONObject().put("type", "TransferContract")
                    .put("parameter", JSONObject().put("value", value).put("type_url", "type.googleapis.com/protocol.TransferContract"))
                JSONObject().put("txID", transfer.id).put("blockNumber", index + 1).put("block_timestamp", transfer.time * 1000)
                    .put("ret", JSONArray().put(JSONObject().put("contractRet", "SUCCESS").put("fee", 0)))
                    .put("raw_data", JSONObject().put("contract", JSONArray().put(contract)).put("timestamp", transfer.time * 1000))
            }
        }
        return ok(JSONObject().put("data", JSONArray(data)).put("success", true).put("meta", meta.put("page_size", data.size)))
    }

    /**
     * Takes a signed transaction into the ledger: its raw_data_hex's first contract (a TRX transfer, or a
     * TRC-20 transfer of the table's tokens), signed by its owner's key, within the owner's balance.
     */
    private fun tronBroadcast(tx: JSONObject): Answer {
        fun refuse(code: String, message: String) = ok(JSONObject().put("result", false).put("code", code).put("message", message))
        val raw = runCatching { Numeric.hexStringToByteArray(tx.getString("raw_data_hex")) }.getOrNull() ?: return refuse("OTHER_ERROR", "no raw_data_hex")
        val txId = MessageDigest.getInstance("SHA-256").digest(raw)
        val contract = runCatching { fields(fields(raw)[11] as ByteArray) }.getOrNull() ?: return refuse("OTHER_ERROR", "no contract")
        val value = runCatching { fields(fields(contract[2] as ByteArray)[2] as ByteArray) }.getOrNull() ?: return refuse("OTHER_ERROR", "no contract parameter")
        val owner = tronAddress(value[1]) ?: return refuse("CONTRACT_VALIDATE_ERROR", "Invalid ownerAddress")
        val signer = runCatching {
            val signature = Numeric.hexStringToByteArray(tx.getJSONArray("signature").getString(0))
            val v = signature[64].toInt().let { if (it < 27) it + 27 else it }
            val key = Sign.signedMessageHashToKey(txId, Sign.SignatureData(v.toByte(), signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)))
            Base58.encodeCheck(byteArrayOf(0x41) + Numeric.hexStringToByteArray(Keys.getAddress(key)))
        }.getOrNull()
        // Only the first signature is checked, and not the raw data's expiration or reference
        // block, which Tron checks before taking a transaction.
        if (signer != owner) return refuse("SIGERROR", "Validate signature error: the signature is not the owner's")
        if (ledger.any { it.id == hex(txId) }) return refuse("DUP_TRANSACTION_ERROR", "Dup transaction")
        val transfer = when (contract[1]) {
            1L -> Transfer(Chain.TRON, null, owner, tronAddress(value[2]) ?: return refuse("CONTRACT_VALIDATE_ERROR", "Invalid toAddress"),
                BigInteger.valueOf(value[3] as? Long ?: 0L), hex(txId), System.currentTimeMillis() / 1000)
            31L -> {
                val token = servers.table.firstOrNull { it.chain == Chain.TRON && it.address == tronAddress(value[2]) }
                val data = value[4] as? ByteArray
                // Only a TRC-20 transfer call to a token of servers.table is taken, whereas Tron
                // would run a call to any contract.
                if (token == null || data == null || data.size != 68 || hex(data.copyOf(4)) != "a9059cbb") {
                    return refuse("CONTRACT_VALIDATE_ERROR", "only a TRC-20 transfer of the table's tokens is taken here")
                }
                Transfer(Chain.TRON, token, owner, Base58.encodeCheck(byteArrayOf(0x41) + data.copyOfRange(16, 36)), BigInteger(1, data.copyOfRange(36, 68)),
                    hex(txId), System.currentTimeMillis() / 1000)
            }
            else -> return refuse("CONTRACT_VALIDATE_ERROR", "contract type not taken here")
        }
        if (balance(Chain.TRON, transfer.token, owner) < transfer.units) return refuse("CONTRACT_VALIDATE_ERROR", "balance is not sufficient")
        ledger += transfer
        return ok(JSONObject().put("result", true).put("txid", hex(txId)))
    }

    /** A Tron address from its 21 bytes (0x41 first), or null. */
    private fun tronAddress(bytes: Any?): String? = (bytes as? ByteArray)?.takeIf { it.size == 21 && it[0].toInt() == 0x41 }?.let { Base58.encodeCheck(it) }

    /** A protobuf message's fields by tag (the last of each; Wire's reader): a varint as a Long, a length-delimited one as bytes. */
    private fun fields(bytes: ByteArray): Map<Int, Any> {
        val reader = ProtoReader(Buffer().write(bytes))
        val out = HashMap<Int, Any>()
        val token = reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (reader.peekFieldEncoding()) {
                FieldEncoding.VARINT -> out[tag] = reader.readVarint64()
                FieldEncoding.LENGTH_DELIMITED -> out[tag] = reader.readBytes().toByteArray()
                else -> reader.skip()
            }
        }
        reader.endMessageAndGetUnknownFields(token)
        return out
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

    companion object {
        /** Tron's zero address, the sender of the fundings. */
        private const val TRON_ZERO = "T9yD14Nj9j7xAB4dbGeiX9h8unkKHxuWwb"
    }
}
