/*
 * Builds, signs and broadcasts Ethereum-style transactions, talking to the chain's node through
 * RpcCaller.realm. signAndSend drives the flow: it resolves the chain and key, then fetches the
 * pending nonce. It takes the request's gas limit or else estimateGas, and the request's gas price
 * or else the node's. It packs every number as unsigned bytes, signs with AnySigner, submits the
 * hex through sendRawTransaction and returns the node's hash. Node results arrive as quoted hex
 * strings, so each helper trims the quotes before parsing.
 */
package app.signing

import android.content.Context
import cc.solulu.wallet.R
import com.trustwallet.core.AnySigner
import com.trustwallet.core.CoinType
import app.chat.Chain
import app.chat.ChatStore
import app.chat.WalletSession
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger
import okio.ByteString
import okio.ByteString.Companion.toByteString
import wallet.signing.RpcCaller
import app.chat.ChatRepository
import app.res.StringResources

object EthTxBuilder {

    // Unsigned big-endian bytes, without the sign byte BigInteger may prepend
    private fun BigInteger.toByteString(): ByteString {
        var bytes = toByteArray()
        // For example, 128 gives [0x00, 0x80] from toByteArray and is trimmed to [0x80]. Zero
        // stays as the single byte [0x00], because a one-byte array is never trimmed.
        if (bytes.size > 1 && bytes[0] == 0.toByte()) bytes = bytes.copyOfRange(1, bytes.size)
        return bytes.toByteString()
    }

    /**
     * Strips surrounding quotes from the node's result; a value parseHex cannot read throws with
     * the rpc_call_failed message instead of returning null.
     */
    private fun String.parseHexBigInteger(): BigInteger =
        (this.trim('"').parseHex() ?: throw IllegalStateException(StringResources.getString(R.string.rpc_call_failed)))

    // Node estimate plus 20%, capped at the maximum gas limit; 300000 when the estimate is unusable
    suspend fun estimateGas(request: TxRequest, chain: Chain): BigInteger {
        val call = JSONObject()
        call.put("from", request.from)
        call.put("to", request.to)
        call.put("value", "0x" + request.value.toString(16))
        call.put("data", request.dataHex())
        val result = RpcCaller.realm("eth_estimateGas", JSONArray().put(call), chain)
        val gas = result.trim('"').parseHex()
        // An unreadable, zero or negative estimate, or one already above MAX_GAS_LIMIT, falls back
        // to 300000 with no 20% margin added.
        if (gas == null || gas.signum() <= 0 || gas > TxRequest.MAX_GAS_LIMIT) return BigInteger.valueOf(300000L)
        // Integer arithmetic, multiplying before dividing: 21000 becomes 25200, and 21001 becomes
        // 252012 / 10 = 25201 with the remainder dropped.
        return gas.multiply(BigInteger.valueOf(12)).divide(BigInteger.TEN).min(TxRequest.MAX_GAS_LIMIT)
    }

    // Under the JVM names its continuations (StepCContinuation, StepDContinuation) resume.
    @JvmName("getGasPrice")
    suspend fun fetchGasPrice(chain: Chain): BigInteger =
        RpcCaller.realm("eth_gasPrice", JSONArray(), chain).parseHexBigInteger()

    @JvmName("getNonce")
    suspend fun fetchTransactionCount(chain: Chain, address: String): BigInteger {
        // The "pending" block tag makes the count include transactions still waiting to be mined,
        // so the next nonce follows them.
        val result = RpcCaller.realm("eth_getTransactionCount", JSONArray().put(address).put("pending"), chain)
        return result.parseHexBigInteger()
    }

    suspend fun sendRawTransaction(chain: Chain, signed: String): String {
        val result = RpcCaller.realm("eth_sendRawTransaction", JSONArray().put(signed), chain)
        return result.trim('"')
    }

    suspend fun signAndSend(context: Context, request: TxRequest): String {
        val chain = request.findChain()
            ?: throw IllegalStateException(StringResources.getString(R.string.unsupported_network, request.chainId))
        val key = WalletSession.getPrivateKey(context, chain)
            ?: throw IllegalStateException(StringResources.getString(R.string.couldn_t_read_wallet_key))
        // The sender address, and so the nonce lookup, come from the stored key, not from
        // request.from.
        val from = CoinType.Ethereum.deriveAddress(key)
        val nonce = fetchTransactionCount(chain, from)
        // Use the requested gas limit when positive, otherwise estimate it
        val gasLimit = request.gas?.takeIf { it > BigInteger.ZERO }
            ?: runCatching { estimateGas(request, chain) }.getOrDefault(BigInteger.valueOf(300000L))
        // maxFeePerGas wins over gasPrice when both are set; the node is asked only when neither
        // is.
        val gasPrice = request.maxFeePerGas ?: request.gasPrice ?: fetchGasPrice(chain)
        // Each numeric field goes through the unsigned toByteString above, so the chain id, nonce,
        // price, limit and value carry no leading sign byte.
        val input = ih.j_2(
            BigInteger.valueOf(request.chainId.toLong()).toByteString(),
            nonce.toByteString(),
            gasPrice.toByteString(),
            gasLimit.toByteString(),
            request.to,
            key.data().toByteString(),
            ih.f0_2(null, null, null, null, null, ih.o(request.value.toByteString(), request.data.toByteString())),
        ).encode()
        val output = ih.l_2.T0.decode(AnySigner.sign(input, chain.coinType))
        // A nonzero value here stops the send, and R0 goes into the signing_failed_2 message.
        if (output.Q0.e != 0) {
            throw IllegalStateException(StringResources.getString(R.string.signing_failed_2, output.R0))
        }
        val signed = ChatStore.toHex(output.Y.toByteArray())
        // The returned hash is the node's result with its quotes stripped.
        val hash = sendRawTransaction(chain, "0x$signed")
        // Only transfers that carry value are recorded; the amount is wei shifted 18 decimal
        // places, so 1500000000000000000 is stored as 1.5.
        if (request.value.signum() > 0) {
            ChatRepository.recordTransaction(chain, null, hash, request.to, BigDecimal(request.value).movePointLeft(18))
        }
        return hash
    }
}
