package app.chat

import com.trustwallet.core.AnySigner
import com.trustwallet.core.CoinType
import com.trustwallet.core.PrivateKey
import java.math.BigDecimal
import java.math.BigInteger
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
import org.json.JSONObject

/**
 * The wallet's sends as WalletActionJob's send case routes them (native coins on EVM chains,
 * Solana and TRON; ERC-20 and TRC-20 tokens), each its chain's signing input (app.signing.ethereum,
 * app.proto for Solana, contract for Tron) signed by AnySigner with the wallet's key and broadcast
 * to the chain's node; the answer is the transaction's hash. Also the balance the asset load reads,
 * the record of a sent transfer and the invite sheet's text.
 */
object WalletService {
    /** Gas of a plain transfer and of a token transfer, as [FeeEstimate] counts them. */
    private val NATIVE_GAS: BigInteger = BigInteger.valueOf(21_000)
    private val TOKEN_GAS: BigInteger = BigInteger.valueOf(65_000)

    /** A Tron transaction's life after its timestamp, and a TRC-20 call's fee limit in sun. */
    private const val TRON_EXPIRY = 10 * 60 * 1000L
    private const val TRON_FEE_LIMIT = 100_000_000L

    /** The invite sheet's text for the link's join policy: the policy as the server names it. */
    @JvmStatic
    fun displayText(value: String): String = value

    /** [chain]'s native balance at [address] in whole coins. */
    @JvmStatic
    suspend fun fetchBalance(chain: Chain, address: String): BigDecimal = WalletUtils.readNative(chain, address)

    /** Records a sent transfer ([ChatRepository.recordTransaction]); an unreadable amount counts zero. */
    @JvmStatic
    fun recordTransfer(chain: Chain, token: StableTokenInfo?, hash: String, to: String, amount: BigDecimal?) {
        ChatRepository.recordTransaction(chain, token, hash, to, amount ?: BigDecimal.ZERO)
    }

    /** [amount] (a decimal text) in the smallest units of a coin with [decimals] decimals. */
    private fun units(amount: String, decimals: Int): BigInteger =
        BigDecimal(amount.trim()).movePointRight(decimals).toBigIntegerExact()

    // Unsigned big-endian bytes, without the sign byte BigInteger may prepend.
    private fun BigInteger.unsigned(): ByteString {
        var bytes = toByteArray()
        if (bytes.size > 1 && bytes[0] == 0.toByte()) bytes = bytes.copyOfRange(1, bytes.size)
        return bytes.toByteString()
    }

    private suspend fun sendEvm(chain: Chain, to: String, value: BigInteger, data: ByteArray, gas: BigInteger, gasPrice: BigInteger?, key: PrivateKey): String {
        val from = CoinType.Ethereum.deriveAddress(key)
        val nonce = EthRpc.getNonce(chain, from)
        val price = gasPrice ?: EthRpc.getSuggestedGasPrice(chain)
        val input = app.signing.ethereum.SigningInput(
            BigInteger.valueOf(chain.chainId!!.toLong()).unsigned(),
            BigInteger.valueOf(nonce).unsigned(),
            price.unsigned(),
            gas.unsigned(),
            to,
            key.data().toByteString(),
            app.signing.ethereum.Transaction(null, null, null, null, null, app.signing.ethereum.ContractGeneric(value.unsigned(), data.toByteString())),
        ).encode()
        val output = app.signing.ethereum.l_2.T0.decode(AnySigner.sign(input, chain.coinType))
        if (output.Q0.e != 0) throw IllegalStateException(output.R0)
        val hash = EthRpc.sendRawTransaction(chain, "0x" + ChatStore.toHex(output.Y.toByteArray()))
        EthRpc.cacheNonce(chain, from, nonce)
        return hash
    }

    /** Sends [amount] of [chain]'s coin to [to] (21 000 gas at [gasPrice], else the node's price). */
    @JvmStatic
    suspend fun sendEvmNative(chain: Chain, to: String, amount: String, gasPrice: BigInteger?, key: PrivateKey): String =
        sendEvm(chain, to, units(amount, 18), ByteArray(0), NATIVE_GAS, gasPrice, key)

    /** Sends [amount] of the ERC-20 [token] to [to]: its `transfer(address,uint256)` call. */
    @JvmStatic
    suspend fun sendEvmToken(token: StableTokenInfo, to: String, amount: String, gasPrice: BigInteger?, key: PrivateKey): String {
        val data = "a9059cbb" + to.removePrefix("0x").lowercase().padStart(64, '0') +
            units(amount, token.decimals).toString(16).padStart(64, '0')
        return sendEvm(token.chain, token.contract, BigInteger.ZERO, hex(data), TOKEN_GAS, gasPrice, key)
    }

    /**
     * Sends [amount] SOL to [to]: the Solana SigningInput of a System Program transfer at the
     * latest blockhash, signed by AnySigner, sent as its Base58 transaction.
     */
    @JvmStatic
    suspend fun sendSolana(to: String, amount: String, key: PrivateKey): String {
        val lamports = units(amount, 9).toLong()
        val blockhash = (JsonRpc.rpcCall("getLatestBlockhash", JSONArray(), Chain.SOLANA) as JSONObject)
            .getJSONObject("value").getString("blockhash")
        val input = app.proto.SigningInput(
            key.data().toByteString(), blockhash, false, app.proto.Transfer(to, lamports, "", emptyList(), ByteString.EMPTY),
            null, null, null, null, null, null, null, null, null, null, null, "", "", ByteString.EMPTY, "", null,
            app.proto.TxEncoding.Base58, null, null, null, null, ByteString.EMPTY,
        )
        val output = app.proto.SigningOutput.SIGNING_OUTPUT_ADAPTER.decode(AnySigner.sign(input.encode(), CoinType.Solana))
        if (output.errorMessage.isNotEmpty()) throw IllegalStateException(output.errorMessage)
        return JsonRpc.rpcCall("sendTransaction", JSONArray().put(output.encoded), Chain.SOLANA) as String
    }

    /** Sends [amount] TRX to [to]: a TransferContract. */
    @JvmStatic
    suspend fun sendTron(to: String, amount: String, key: PrivateKey): String {
        val sun = units(amount, 6).toLong()
        val from = CoinType.Tron.deriveAddress(key)
        return broadcastTron(key) { header, now ->
            contract.Transaction(now, now + TRON_EXPIRY, header, transfer = contract.TransferContract(sun, from, to, ByteString.EMPTY))
        }
    }

    /** Sends [amount] of the TRC-20 [token] to [to]: a TransferTRC20Contract (its `transfer(address,uint256)` call). */
    @JvmStatic
    suspend fun sendTronToken(token: StableTokenInfo, to: String, amount: String, key: PrivateKey): String {
        val value = units(amount, token.decimals)
        val from = CoinType.Tron.deriveAddress(key)
        return broadcastTron(key) { header, now ->
            contract.Transaction(now, now + TRON_EXPIRY, header, TRON_FEE_LIMIT,
                transferTrc20Contract = contract.TransferTRC20Contract(token.contract, from, to, value.unsigned()))
        }
    }

    /**
     * The Tron SigningInput of [transaction] (given the node's latest block header and the time),
     * signed by AnySigner and broadcast as the output's JSON; the transaction's id.
     */
    private suspend fun broadcastTron(key: PrivateKey, transaction: (contract.BlockHeader, Long) -> contract.Transaction): String {
        val block = JsonRpc.postJson(Chain.TRON.rpcUrl + "/wallet/getnowblock", JSONObject())
            .getJSONObject("block_header").getJSONObject("raw_data")
        fun bytes(name: String) = hex(block.optString(name)).toByteString() as vn.g_2
        // The node's latest block: its time and header.
        val latest = Block(block.getLong("timestamp"), contract.BlockHeader(block.getLong("timestamp"), bytes("txTrieRoot"), bytes("parentHash"),
            block.getLong("number"), bytes("witness_address"), block.optInt("version"), vn.g_2.Y))
        val input = contract.SigningInput(transaction(latest.header, System.currentTimeMillis()), key.data().toByteString())
        val output = contract.SigningOutput.ADAPTER.decode(AnySigner.sign(input.encode(), CoinType.Tron))
        if (output.error_message.isNotEmpty()) throw IllegalStateException(output.error_message)
        val result = JsonRpc.postJson(Chain.TRON.rpcUrl + "/wallet/broadcasttransaction", ChatRepository.parseJson(output))
        if (!result.optBoolean("result")) throw IllegalStateException(result.optString("message", result.toString()))
        return output.id.hex()
    }

    private fun hex(text: String): ByteArray = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
