// The servers command's red packet relay (README): stands in for relay.redpacket.example, which the app asks for a
// packet's status (app.chat.RelayTask mode 1) and sends claims to (app.call.RelayCoroutine kind 5). Everything is read
// from and done on the local BNB Smart Chain node: the status from the contract (RedPacket.sol at
// RedPacketContract.CONTRACT_ADDRESS, its getPacket, claimedAmount and Claimed events), a claim as the contract's claim
// transaction sent from the node's own account, a refusal with the contract's reason as the app's error code
// (already_claimed, expired, not_allowed, empty, unknown_packet). An expired packet's rest goes back to its creator
// (the contract's refund) when its status is read.
package servers

import app.chat.Chain
import app.chat.RedPacketContract
import java.math.BigInteger
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.crypto.Hash

class RedPacketRelay(private val servers: Servers) : Replacement {
    private val chainId = Chain.BNB.chainId!!
    private val contract = RedPacketContract.CONTRACT_ADDRESS

    override fun answer(call: Call): Answer? {
        if (call.host != "relay.redpacket.example") return null
        val parts = call.path.removePrefix("/v1/redpacket/$chainId/").split('/')
        val id = parts[0]
        if (!Regex("0x[0-9a-fA-F]{64}").matches(id)) return refusal(404, "unknown_packet", "no such packet")
        return synchronized(this) {
            when {
                parts.size == 1 && call.method == "GET" -> status(id, call.query["recipient"])
                parts.size == 2 && parts[1] == "claim" && call.method == "POST" -> claim(id, JSONObject(call.body))
                else -> Answer(404, """{"error":"not found"}""")
            }
        }
    }

    private fun refusal(code: Int, reason: String, message: String) =
        Answer(code, JSONObject().put("error", JSONObject().put("code", reason).put("message", message)).toString())

    /** The packet's state, its claims and [recipient]'s own, as RelayTask reads them. */
    private fun status(id: String, recipient: String?): Answer {
        var words = packet(id)
        if (number(words[0]) == BigInteger.ZERO) return refusal(404, "unknown_packet", "no such packet")
        val expireAt = number(words[1]).toLong()
        val expired = System.currentTimeMillis() / 1000 >= expireAt
        if (expired && !refunded(id) && number(words[9]) > BigInteger.ZERO) {
            send(selector("refund(bytes32)") + word(id))
            words = packet(id)
        }
        val count = number(words[2]).toInt()
        val claimed = number(words[3]).toInt()
        val claims = claims(id)
        val state = when {
            refunded(id) -> "refunded"
            claimed >= count -> "done"
            expired -> "expired"
            else -> "open"
        }
        val allowed = address(words[7])
        val packet = JSONObject().put("status", state).put("creator", address(words[0])).put("token", address(words[5]))
            .put("amount", number(words[8]).toString()).put("count", count).put("claimed", claimed)
            .put("remaining", number(words[9]).toString()).put("random", number(words[4]) != BigInteger.ZERO)
            .put("allowedClaimer", if (number(words[7]) == BigInteger.ZERO) "" else allowed).put("expireAt", expireAt)
        val answer = JSONObject().put("packet", packet).put("claims", JSONArray(claims))
        if (recipient != null) {
            val mine = claims.firstOrNull { it.getString("recipient").equals(recipient, ignoreCase = true) }
            answer.put("me", if (mine == null) JSONObject().put("claimable", 0)
            else JSONObject().put("claimable", 5).put("claimed", mine.getString("amount")).put("txHash", mine.getString("txHash"))
                .put("status", "confirmed"))
        }
        return ok(answer)
    }

    /** Sends the contract's claim for `recipient` with the packet key's `signature`; a refusal names the contract's reason. */
    private fun claim(id: String, body: JSONObject): Answer {
        val recipient = body.optString("recipient")
        val signature = body.optString("signature").removePrefix("0x")
        if (!Regex("0x[0-9a-fA-F]{40}").matches(recipient) || signature.length != 130) {
            return refusal(400, "bad_request", "recipient and a 65-byte signature are needed")
        }
        val data = selector("claim(bytes32,address,bytes)") + word(id) + word(recipient) + word(BigInteger.valueOf(96)) +
            word(BigInteger.valueOf(65)) + signature.padEnd(192, '0')
        try {
            servers.rpc(chainId, "eth_call", JSONObject().put("from", account()).put("to", contract).put("data", "0x$data"), "latest")
        } catch (e: IllegalStateException) {
            val reason = e.message.orEmpty().substringAfter("revert ", "").trim()
            val code = when (reason) { "unknown_packet" -> 404; "not_allowed" -> 403; "" -> 502; else -> 409 }
            return refusal(code, reason.ifEmpty { "rpc_error" }, e.message.orEmpty())
        }
        val receipt = send(data)
        val log = Explorers.objects(receipt.getJSONArray("logs")).first { it.getJSONArray("topics").getString(0) == CLAIMED }
        return ok(JSONObject().put("status", "confirmed").put("txHash", receipt.getString("transactionHash"))
            .put("amount", number(log.getString("data")).toString()))
    }

    /** The contract's Claimed events of packet [id], oldest first, as the status lists them. */
    private fun claims(id: String): List<JSONObject> {
        val filter = JSONObject().put("fromBlock", "0x0").put("toBlock", "latest").put("address", contract)
            .put("topics", JSONArray().put(CLAIMED).put(id.lowercase()))
        return Explorers.objects(servers.rpc(chainId, "eth_getLogs", filter) as JSONArray).map { log ->
            val block = servers.rpc(chainId, "eth_getBlockByNumber", log.getString("blockNumber"), false) as JSONObject
            JSONObject().put("recipient", "0x" + log.getJSONArray("topics").getString(2).takeLast(40))
                .put("amount", number(log.getString("data")).toString()).put("txHash", log.getString("transactionHash"))
                .put("status", "confirmed").put("at", number(block.getString("timestamp")).toLong())
        }
    }

    /** getPacket's ten words. */
    private fun packet(id: String): List<String> = call(selector("getPacket(bytes32)") + word(id)).chunked(64)

    private fun refunded(id: String) = number(call(selector("refunded(bytes32)") + word(id))) != BigInteger.ZERO

    private fun call(data: String) =
        (servers.rpc(chainId, "eth_call", JSONObject().put("to", contract).put("data", "0x$data"), "latest") as String).removePrefix("0x")

    private fun account() = (servers.rpc(chainId, "eth_accounts") as JSONArray).getString(0)

    /** Sends [data] to the contract from the node's account; its receipt. */
    private fun send(data: String): JSONObject {
        val tx = JSONObject().put("from", account()).put("to", contract).put("data", "0x$data").put("gas", "0x" + 500_000.toString(16))
        val hash = servers.rpc(chainId, "eth_sendTransaction", tx) as String
        return servers.rpc(chainId, "eth_getTransactionReceipt", hash) as JSONObject
    }

    private fun selector(signature: String) = Hash.sha3String(signature).removePrefix("0x").take(8)

    private fun word(hex: String) = hex.removePrefix("0x").lowercase().padStart(64, '0')

    private fun word(value: BigInteger) = value.toString(16).padStart(64, '0')

    private fun number(hex: String) = Explorers.number(hex)

    private fun address(word: String) = "0x" + word.takeLast(40)

    private companion object {
        val CLAIMED: String = Hash.sha3String("Claimed(bytes32,address,uint256)")
    }
}
