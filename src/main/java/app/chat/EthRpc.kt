package app.chat

import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * The EVM node reads and the broadcast the sends go through ([JsonRpc.rpcCall], each chain's nodes
 * in turn): gas price, nonce, balances, raw transactions.
 */
object EthRpc {
    /** The last nonce sent from each address on each chain, for sends the node does not list yet. */
    private val sentNonces = ConcurrentHashMap<String, Long>()

    /** A 0x hex quantity; null when it is none. */
    @JvmStatic
    fun parseHex(hex: String): BigInteger? = runCatching { BigInteger(hex.removePrefix("0x"), 16) }.getOrNull()

    private fun quantity(result: Any?): BigInteger =
        (result as? String)?.let { parseHex(it) } ?: throw JsonRpcException(result.toString())

    /** The node's gas price (`eth_gasPrice`), in wei. */
    @JvmStatic
    suspend fun getSuggestedGasPrice(chain: Chain): BigInteger =
        quantity(JsonRpc.rpcCall("eth_gasPrice", JSONArray(), chain))

    /**
     * The next nonce of [address]: the node's count with pending transactions, or one past the last
     * nonce this app sent from it, whichever is higher.
     */
    @JvmStatic
    suspend fun getNonce(chain: Chain, address: String): Long {
        val counted = quantity(JsonRpc.rpcCall("eth_getTransactionCount", JSONArray().put(address).put("pending"), chain)).toLong()
        val sent = sentNonces[chain.id + ":" + address.lowercase()]
        return if (sent != null && sent + 1 > counted) sent + 1 else counted
    }

    /** Records [nonce] as sent from [address] (after its broadcast). */
    @JvmStatic
    fun cacheNonce(chain: Chain, address: String, nonce: Long) {
        sentNonces[chain.id + ":" + address.lowercase()] = nonce
    }

    /** Broadcasts a signed transaction (0x hex); its hash. */
    @JvmStatic
    suspend fun sendRawTransaction(chain: Chain, signedHex: String): String =
        JsonRpc.rpcCall("eth_sendRawTransaction", JSONArray().put(signedHex), chain) as String

    /** The native balance of [address] at the latest block, in wei. */
    @JvmStatic
    suspend fun getBalance(chain: Chain, address: String): BigInteger =
        quantity(JsonRpc.rpcCall("eth_getBalance", JSONArray().put(address).put("latest"), chain))

    /** [getBalance] in the argument order the red packet's balance read gives. */
    @JvmStatic
    suspend fun nativeBalance(chain: Chain, address: String): BigInteger = getBalance(chain, address)

    /** [getTokenBalance] in the argument order the red packet's balance read gives. */
    @JvmStatic
    suspend fun tokenBalance(address: String, token: StableTokenInfo): BigInteger = getTokenBalance(token, address)

    /** The ERC-20 balance (`balanceOf`) of [address] in [token], in its smallest unit. */
    @JvmStatic
    suspend fun getTokenBalance(token: StableTokenInfo, address: String): BigInteger {
        val data = "0x70a08231" + address.removePrefix("0x").lowercase().padStart(64, '0')
        val call = JSONObject().put("to", token.contract).put("data", data)
        val result = JsonRpc.rpcCall("eth_call", JSONArray().put(call).put("latest"), token.chain) as? String
        return if (result == null || result == "0x") BigInteger.ZERO else quantity(result)
    }
}
