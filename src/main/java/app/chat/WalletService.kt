package app.chat

import com.trustwallet.core.AnySigner
import com.trustwallet.core.Base58
import com.trustwallet.core.CoinType
import com.trustwallet.core.Curve
import com.trustwallet.core.PrivateKey
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.BigInteger
import java.security.MessageDigest
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
import org.json.JSONObject

/**
 * The wallet's sends as WalletActionJob's send case routes them (native coins on EVM chains,
 * Solana and TRON; ERC-20 and TRC-20 tokens), each signed with the wallet's key and broadcast to
 * the chain's node; the answer is the transaction's hash. Also the balance the asset load reads,
 * the record of a sent transfer and the invite sheet's text.
 */
object WalletService {
    /** Gas of a plain transfer and of a token transfer, as [FeeEstimate] counts them. */
    private val NATIVE_GAS: BigInteger = BigInteger.valueOf(21_000)
    private val TOKEN_GAS: BigInteger = BigInteger.valueOf(65_000)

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
     * Sends [amount] SOL to [to]: a legacy transaction with one System Program transfer, the
     * latest blockhash, signed with the wallet's Ed25519 key, sent base64-encoded.
     */
    @JvmStatic
    suspend fun sendSolana(to: String, amount: String, key: PrivateKey): String {
        val from = Base58.decode(CoinType.Solana.deriveAddress(key))!!
        val recipient = Base58.decode(to) ?: throw IllegalArgumentException(to)
        val blockhash = (JsonRpc.rpcCall("getLatestBlockhash", JSONArray(), Chain.SOLANA) as JSONObject)
            .getJSONObject("value").getString("blockhash")
        val lamports = units(amount, 9).toLong()
        val message = ByteArrayOutputStream().apply {
            write(byteArrayOf(1, 0, 1)) // one signer, no read-only signed, one read-only unsigned (the program)
            write(3)
            write(from); write(recipient); write(ByteArray(32)) // System Program: all zero bytes
            write(Base58.decode(blockhash)!!)
            write(1) // one instruction
            write(2) // program index
            write(2); write(0); write(1) // accounts: from, to
            val data = ByteArray(12)
            data[0] = 2 // Transfer
            for (i in 0 until 8) data[4 + i] = (lamports shr (8 * i)).toByte()
            write(data.size); write(data)
        }.toByteArray()
        val signature = key.sign(message, Curve.ED25519)!!
        val tx = byteArrayOf(1) + signature + message
        val params = JSONArray().put(android.util.Base64.encodeToString(tx, android.util.Base64.NO_WRAP))
            .put(JSONObject().put("encoding", "base64"))
        return JsonRpc.rpcCall("sendTransaction", params, Chain.SOLANA) as String
    }

    /** Sends [amount] TRX to [to]: the node builds the transfer, it is signed here and broadcast. */
    @JvmStatic
    suspend fun sendTron(to: String, amount: String, key: PrivateKey): String {
        val body = JSONObject().put("owner_address", CoinType.Tron.deriveAddress(key)).put("to_address", to)
            .put("amount", units(amount, 6).toLong()).put("visible", true)
        return broadcastTron(JsonRpc.postJson(Chain.TRON.rpcUrl + "/wallet/createtransaction", body), key)
    }

    /** Sends [amount] of the TRC-20 [token] to [to]: its `transfer(address,uint256)` call. */
    @JvmStatic
    suspend fun sendTronToken(token: StableTokenInfo, to: String, amount: String, key: PrivateKey): String {
        val recipient = Base58.decodeCheck(to) ?: throw IllegalArgumentException(to)
        val parameter = ChatStore.toHex(recipient.copyOfRange(1, recipient.size)).padStart(64, '0') +
            units(amount, token.decimals).toString(16).padStart(64, '0')
        val body = JSONObject().put("owner_address", CoinType.Tron.deriveAddress(key))
            .put("contract_address", token.contract).put("function_selector", "transfer(address,uint256)")
            .put("parameter", parameter).put("fee_limit", 100_000_000L).put("visible", true)
        val answer = JsonRpc.postJson(Chain.TRON.rpcUrl + "/wallet/triggersmartcontract", body)
        return broadcastTron(answer.optJSONObject("transaction") ?: answer, key)
    }

    /** Signs the node's transaction (its txID, the raw data's SHA-256) and broadcasts it; the txID. */
    private suspend fun broadcastTron(tx: JSONObject, key: PrivateKey): String {
        val raw = hex(tx.optString("raw_data_hex").ifEmpty { throw IllegalStateException(tx.optString("Error", tx.toString())) })
        val txId = MessageDigest.getInstance("SHA-256").digest(raw)
        tx.put("signature", JSONArray().put(ChatStore.toHex(key.sign(txId, Curve.SECP256k1)!!)))
        val result = JsonRpc.postJson(Chain.TRON.rpcUrl + "/wallet/broadcasttransaction", tx)
        if (!result.optBoolean("result")) throw IllegalStateException(result.optString("message", result.toString()))
        return ChatStore.toHex(txId)
    }

    private fun hex(text: String): ByteArray = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}
