package app.chat

import android.content.Context
import app.call.CallbackException
import app.strings.StringResources
import cc.solulu.wallet.R
import com.trustwallet.core.AnySigner
import com.trustwallet.core.CoinType
import com.trustwallet.core.Curve
import com.trustwallet.core.Hash
import com.trustwallet.core.PrivateKey
import app.signing.ethereum.f0_2
import app.signing.ethereum.j_2
import app.signing.ethereum.l_2
import app.signing.ethereum.o
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger
import java.text.NumberFormat
import java.util.Locale

/**
 * Red packet contract calls on BNB Smart Chain. ABI data is encoded by hand.
 */
/** [RedPacketContract] under the name the packet's existence check (PrefsMigrationTask kind 0) reads. */
typealias ContractLookup = RedPacketContract

object RedPacketContract {
    private val JSON_MEDIA_TYPE = "application/json".toMediaType()

    private val CHAIN = Chain.BNB
    private val TEN_THOUSAND = BigDecimal(10_000)

    private val TWO_THOUSAND = BigDecimal(2_000)

    /** The chain red packets live on. */
    val chain: Chain get() = CHAIN

    /** The most a group red packet may hold, in USD. */
    val groupUsdCap: BigDecimal get() = TEN_THOUSAND

    /** Above this USD value a direct red packet is sent only after a confirmation. */
    val directConfirmUsd: BigDecimal get() = TWO_THOUSAND

    /** Deployed red packet contract. */
    internal const val CONTRACT_ADDRESS = "0xBA31F47581A542D702349849182F9026944f5fd0"

    /**
     * Maps an `{"error":{"code","message"}}` body to a [CallbackException] with a localized message.
     * Unknown codes fall back to the server message, then to the code itself.
     */
    internal fun parseRpcError(httpCode: Int, body: String?): CallbackException {
        val parsed = runCatching { body?.let { JSONObject(it).optJSONObject("error") } }.getOrNull()
        // A missing or unparsable body yields a code such as "http_502".
        val code = parsed?.optString("code").orEmpty().ifEmpty { "http_$httpCode" }
        val message = parsed?.optString("message").orEmpty()
        val text = when (code) {
            "already_claimed" -> StringResources.text(R.string.red_packet_already_claimed)
            "expired" -> StringResources.text(R.string.red_packet_expired)
            "empty" -> StringResources.text(R.string.red_packet_empty)
            "rate_limited" -> StringResources.text(R.string.red_packet_rate_limited)
            "not_allowed" -> StringResources.text(R.string.red_packet_not_allowed)
            "unknown_packet" -> StringResources.text(R.string.red_packet_unknown)
            "gas_too_high" -> StringResources.text(R.string.red_packet_chain_busy)
            "rpc_error" -> StringResources.text(R.string.red_packet_chain_busy)
            "send_failed" -> StringResources.text(R.string.red_packet_chain_busy)
            else -> message.ifEmpty { code }
        }
        return CallbackException(text, 12)
    }

    fun hexToBytes(hex: String): ByteArray {
        val clean = hex.removePrefix("0x").removePrefix("0X")
        // An odd length is left-padded, so "abc" becomes "0abc", giving [0x0A, 0xBC].
        val padded = if (clean.length % 2 == 1) "0$clean" else clean
        // Non-hex input yields an empty array instead of throwing.
        return runCatching {
            ByteArray(padded.length / 2) { padded.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        }.getOrDefault(ByteArray(0))
    }

    internal fun functionSelector(signature: String): ByteArray =
        Hash.keccak256(signature.toByteArray()).copyOfRange(0, 4)

    /** 20-byte address left-padded to a 32-byte ABI word. */
    internal fun encodeAddress(address: String): ByteArray {
        val bytes = hexToBytes(address)
        // Input longer than 32 bytes keeps only its last 32 bytes. Shorter input is left-padded
        // with zeros.
        val trimmed = if (bytes.size > 32) bytes.takeLast(32).toByteArray() else bytes
        return ByteArray(32 - trimmed.size) + trimmed
    }

    /** Non-negative integer left-padded to a 32-byte ABI word. */
    internal fun encodeUint256(value: BigInteger): ByteArray {
        val raw = value.toByteArray()
        // BigInteger.toByteArray adds a sign byte when the top bit is set. For example, 255 gives
        // [0x00, 0xFF], which is trimmed to [0xFF]. 2^256 stays 33 bytes and fails the check
        // below.
        val unsigned = if (raw.size > 1 && raw[0].toInt() == 0) raw.copyOfRange(1, raw.size) else raw
        require(unsigned.size <= 32) { "uint256 overflow" }
        return ByteArray(32 - unsigned.size) + unsigned
    }

    /** Splits an ABI-encoded `0x` hex return blob into 32-byte words. */
    internal fun decodeWords(hex: String): List<ByteArray> {
        val bytes = hexToBytes(hex)
        if (bytes.size < 32) return emptyList()
        // A trailing partial word is dropped. Under 32 bytes gives an empty list, which callers
        // reject.
        val end = bytes.size - bytes.size % 32
        return (0 until end step 32).map { bytes.copyOfRange(it, it + 32) }
    }

    /**
     * Signum 1 reads the word as unsigned, so a set top bit never makes it negative.
     */
    internal fun toUnsignedBigInteger(bytes: ByteArray): BigInteger = BigInteger(1, bytes)

    /** Address held in the low 20 bytes of a 32-byte ABI word. */
    internal fun toHexString(bytes: ByteArray): String = "0x" + bytes.copyOfRange(12, 32).toHex()

    /** Human token amount from base units. */
    internal fun fromBaseUnits(decimals: Int, baseUnits: BigInteger): BigDecimal =
        BigDecimal(baseUnits).movePointLeft(decimals)

    /** [fromBaseUnits] under the name the send dialog uses. */
    fun toDecimal(decimals: Int, baseUnits: BigInteger): BigDecimal = fromBaseUnits(decimals, baseUnits)

    /** [fromBaseUnits] under the name the claim reads. */
    fun toDecimalAmount(decimals: Int, baseUnits: BigInteger): BigDecimal = fromBaseUnits(decimals, baseUnits)

    /** [formatUsd] under the name the packet form's estimate reads. */
    fun formatFiat(amount: BigDecimal): String = formatUsd(amount)

    internal fun formatUsd(amount: BigDecimal): String {
        // Fixed US separators, so 1234.5 gives "$1,234.50" whatever the device locale.
        val format = NumberFormat.getNumberInstance(Locale.US).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
        return "$" + format.format(amount)
    }

    internal fun formatAmount(amount: BigDecimal): String {
        // Uses the device locale. Trailing zeros are dropped, so 1.500000 gives "1.5"; beyond six
        // decimals the value is rounded.
        val format = NumberFormat.getNumberInstance().apply {
            maximumFractionDigits = 6
            minimumFractionDigits = 0
        }
        return format.format(amount)
    }

    private fun Long.toBigInteger(): BigInteger = BigInteger.valueOf(this)

    // Unsigned big-endian bytes for the signing input, without the sign byte BigInteger may prepend
    private fun BigInteger.toByteString(): ByteString {
        val bytes = toByteArray()
        return (if (bytes.size > 1 && bytes[0] == 0.toByte()) bytes.copyOfRange(1, bytes.size) else bytes).toByteString()
    }

    /** Signs the claim of packet [id] for [recipient] with the packet key, as an Ethereum signed message. */
    fun signClaim(
        packetKeyHex: String,
        id: String,
        recipient: String,
    ): ByteArray {
        val key = hexToBytes(packetKeyHex)
        // The key must be exactly 32 bytes and valid on secp256k1 before a PrivateKey is built.
        require(key.size == 32 && PrivateKey.isValid(key, Curve.SECP256k1)) { StringResources.text(R.string.red_packet_unknown) }
        val privateKey = PrivateKey(key)
        // Packed, unpadded bytes: chain id 56 as a 32-byte word, then the 20-byte contract, the id
        // bytes and the 20-byte recipient. Changing the order or widths changes the digest.
        val domainSeparator = Hash.keccak256(
            encodeLong(56) + hexToBytes(CONTRACT_ADDRESS) + hexToBytes(id) + hexToBytes(recipient),
        )
        // EIP-191 personal-message prefix; the "32" is the byte length of the keccak hash that
        // follows.
        val prefix = byteArrayOf(0x19) + "Ethereum Signed Message:\n32".toByteArray()
        val digest = Hash.keccak256(prefix + domainSeparator)
        val signature = privateKey.sign(digest, Curve.SECP256k1)
            ?: throw CallbackException(StringResources.text(R.string.signing_failed), 11)
        // Expects r, s and a one-byte recovery id.
        require(signature.size == 65) { StringResources.text(R.string.signing_failed) }
        // Ethereum recovery-id convention: the signer's last byte (0 or 1) becomes v = 27 or 28.
        signature[64] = (signature[64] + 27).toByte()
        return signature
    }

    /** The claim's data for the relay: [signClaim] of packet [id] for [recipient] with the packet key. */
    fun encodeClaim(packetKeyHex: String, id: String, recipient: String): ByteArray = signClaim(packetKeyHex, id, recipient)

    /**
     * Human label for [address]: "Me" when it is [myAddress]; else a matching contact's name,
     * its shortened first address or inbox id; else the shortened address.
     */
    internal fun displayName(
        context: Context,
        address: String,
        myAddress: String?,
    ): String {
        // Addresses match case-insensitively, since hex case can differ for the same address.
        if (myAddress != null && myAddress.equals(address, ignoreCase = true)) return StringResources.text(R.string.me)
        val contact = loadContacts(context).firstOrNull { c -> c.addresses.any { it.equals(address, ignoreCase = true) } }
        // A blank local name falls back to the contact's first address, then its inbox id.
        contact?.let { it.localName?.takeIf { n -> n.isNotBlank() } ?: shorten(it.addresses.firstOrNull() ?: it.inboxId) }?.let {
            return it
        }
        return shorten(address)
    }

    /** [formatAmount] under the name the chat bubble uses. */
    fun format(amount: BigDecimal): String = formatAmount(amount)

    /** [displayName] under the name the claim dialog uses. */
    fun addressLabel(context: Context, address: String, myAddress: String?): String =
        displayName(context, address, myAddress)

    /** [displayName] under the name the packet's details read the reserved recipient by. */
    fun describeRecipient(context: Context, address: String, myAddress: String?): String =
        displayName(context, address, myAddress)

    private fun shorten(s: String): String =
        if (s.length > 12) "${s.take(6)}…${s.takeLast(4)}" else s

    suspend fun getAllowance(token: String, owner: String): BigInteger {
        // Asks for the allowance with owner as holder and this contract as spender.
        val data = functionSelector("allowance(address,address)") +
            encodeAddress(owner) + encodeAddress(CONTRACT_ADDRESS)
        val hex = ethCall(data, token)
        return toUnsignedBigInteger(
            decodeWords(hex).firstOrNull()
                ?: throw CallbackException(StringResources.text(R.string.unexpected_node_response), 11),
        )
    }

    suspend fun approveToken(
        context: Context,
        token: String,
        amount: BigInteger,
        gasPriceGwei: BigInteger,
    ): String {
        val key = WalletSession.getPrivateKey(context, CHAIN)
            ?: throw CallbackException(StringResources.text(R.string.couldn_t_read_wallet_key), 11)
        val data = functionSelector("approve(address,uint256)") +
            encodeAddress(CONTRACT_ADDRESS) + encodeUint256(amount)
        return sendTransaction(token, BigInteger.ZERO, data, gasPriceGwei, key)
    }

    /** USD price of the chain's native token, or null when it can't be fetched. */
    suspend fun nativeUsdPrice(): BigDecimal? = runCatching {
        // Any fetch failure, or no price for the chain symbol, gives null.
        withContext(Dispatchers.IO) { PriceService.usdPrices() }[CHAIN.symbol]
    }.getOrNull()

    /** USD price of [token] on [CHAIN] (CoinGecko's token price), or null when it can't be fetched. */
    suspend fun tokenUsdPrice(token: StableTokenInfo): BigDecimal? = runCatching {
        val contract = token.contract.lowercase(Locale.ROOT)
        NetClient.fetchIoText(
            "https://api.coingecko.com/api/v3/simple/token_price/binance-smart-chain?contract_addresses=$contract&vs_currencies=usd",
        ).optJSONObject(contract)?.optString("usd")?.toBigDecimalOrNull()
    }.getOrNull()

    /** The on-chain state of packet [id] ([getPacket2]); a zero creator means no such packet. */
    suspend fun packetInfo(id: String): RedPacket = getPacket2(id)

    /** [packetInfo] under the name the packet's send flow checks creation by. */
    suspend fun getRedPacket(id: String): RedPacket = packetInfo(id)

    /** [packetInfo] under the name the packet's existence check (PrefsMigrationTask kind 0) calls. */
    suspend fun fetch(id: String): RedPacket = packetInfo(id)

    suspend fun createRedPacket(
        context: Context,
        publicKey: String,
        count: Int,
        random: Boolean,
        claimer: String?,
        token: String,
        amount: BigInteger,
        quote: GasQuote,
    ): String {
        val key = WalletSession.getPrivateKey(context, CHAIN)
            ?: throw CallbackException(StringResources.text(R.string.couldn_t_read_wallet_key), 11)
        // The zero address means the native token. Only then is amount added to the transaction
        // value.
        val isNative = token.equals("0x0000000000000000000000000000000000000000", true)
        val data = functionSelector(
            "create(address,uint16,bool,uint32,address,address,uint256)",
        ) +
            encodeAddress(publicKey) +
            encodeLong(count.toLong()) +
            encodeLong(if (random) 1 else 0) +
            encodeLong(86_400) + // 24 h, in seconds
            encodeAddress(claimer ?: "0x" + "0".repeat(40)) +
            encodeAddress(token) +
            encodeUint256(amount)
        // Tx value = token amount (native token only) + the quoted fees.
        val value = (if (isNative) amount else BigInteger.ZERO) + quote.maxTotalCost
        return sendTransaction(CONTRACT_ADDRESS, value, data, quote.gasPrice, key)
    }

    suspend fun getPacket2(idHex: String): RedPacket {
        val data = functionSelector(
            "getPacket(bytes32)",
        ) + encodeAddress(idHex)
        val hex = ethCall(data, CONTRACT_ADDRESS)
        val words = decodeWords(hex)
        // The layout needs at least ten words. Fewer means the node response cannot be read as a
        // packet.
        if (words.size < 10) throw CallbackException(StringResources.text(R.string.unexpected_node_response), 11)
        return RedPacket(
            toHexString(words[0]),
            toUnsignedBigInteger(words[1]).toLong(),
            toUnsignedBigInteger(words[2]).toInt(),
            toUnsignedBigInteger(words[3]).toInt(),
            toUnsignedBigInteger(words[4]) != BigInteger.ZERO,
            toHexString(words[5]),
            toHexString(words[6]),
            toHexString(words[7]),
            toUnsignedBigInteger(words[8]),
            toUnsignedBigInteger(words[9]),
        )
    }

    /** The suggested gas price on the contract's chain, as its Java frame (`PriceFetchContinuation`) reads it. */
    suspend fun getGasPrice() = EthRpc.getSuggestedGasPrice(CHAIN)

    suspend fun quoteFee(recipients: Int): GasQuote {
        // Fees are quoted at the node's suggested gas price, which the create transaction then uses.
        val suggested = EthRpc.getSuggestedGasPrice(CHAIN)
        // The same suggested price is sent to quote and stored in GasQuote, so the fees and the
        // create transaction use one gas price.
        val data = functionSelector("quote(uint256,uint256)") + encodeLong(recipients.toLong()) + encodeUint256(suggested)
        val words = decodeWords(ethCall(data, CONTRACT_ADDRESS))
        if (words.size < 2) throw CallbackException(StringResources.text(R.string.red_packet_quote_failed), 11)
        return GasQuote(
            feeWei = toUnsignedBigInteger(words[0]),
            gasWei = toUnsignedBigInteger(words[1]),
            gasPrice = suggested,
        )
    }

    /** Estimates gas, signs a legacy transaction with [key], broadcasts it and returns the tx hash. */
    private suspend fun sendTransaction(
        to: String, value: BigInteger, data: ByteArray, gasPriceGwei: BigInteger, key: PrivateKey,
    ): String {
        val fromAddress = CoinType.Ethereum.deriveAddress(key)
        val nonce = EthRpc.getNonce(CHAIN, fromAddress)
        // Fallback gas limit when no usable estimate comes back.
        var gasLimit = BigInteger.valueOf(260_000)
        val result = runCatching {
            val estimateCall = JSONObject().put("from", fromAddress).put("to", to)
                .put("value", "0x" + value.toString(16)).put("data", "0x" + data.toHex())
            JsonRpc.rpcCall("eth_estimateGas", JSONArray().put(estimateCall), CHAIN) as String
        }.getOrNull()
        // A failed, unparsable or zero estimate keeps 260,000. Otherwise integer math adds 30%, so
        // an estimate of 100,000 becomes 130,000.
        val est = result?.let { EthRpc.parseHex(it) }
        // Estimate plus 30% headroom.
        if (est != null && est > BigInteger.ZERO) gasLimit = est * BigInteger.valueOf(3) / BigInteger.TEN + est

        val input = j_2(
            BigInteger.valueOf(56).toByteString(),
            BigInteger.valueOf(nonce).toByteString(),
            gasPriceGwei.toByteString(),
            gasLimit.toByteString(),
            to,
            key.data().toByteString(),
            f0_2(null, null, o(value.toByteString(), data.toByteString()), 479),
        )

        val output = l_2.T0.d(
            AnySigner.sign(input.a(), CHAIN.coinType),
        )
        if (output.Q0.e != 0) throw CallbackException(StringResources.text(R.string.signing_failed_2, output.R0), 11)

        val txHex = "0x" + output.Y.toByteArray().toHex()
        val hash = EthRpc.sendRawTransaction(CHAIN, txHex)
        // The nonce is cached only after the broadcast returns. If sendRawTransaction throws,
        // nothing is cached.
        EthRpc.cacheNonce(CHAIN, fromAddress, nonce)
        return hash
    }

    /** Integer left-padded to a 32-byte ABI word. */
    private fun encodeLong(value: Long): ByteArray = value.toBigInteger().let { encodeUint256(it) }

    /** [encodeLong] under the name the packet id's hash input is built by. */
    fun encodeUint(value: Long): ByteArray = encodeLong(value)

    @JvmName("ethCall") // the name its Java frame calls (unmangled)
    internal suspend fun ethCall(data: ByteArray, to: String): String {
        val call = JSONObject().put("to", to).put("data", "0x" + data.toHex())
        // Read against the latest block.
        val params = JSONArray().put(call).put("latest")
        return JsonRpc.rpcCall("eth_call", params, CHAIN) as String
    }

    /** Polls until [check] passes or the receipt is confirmed failed, retrying through RPC errors. */
    @JvmName("waitForReceipt") // the name its Java frame calls (unmangled)
    internal suspend fun waitForReceipt(hash: String, timeoutMs: Long, check: suspend () -> Boolean) {
        // The deadline is checked before each poll, so a timeout of zero or less throws without
        // polling.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            // A transient RPC blip during confirmation polling should not abort an in-flight
            // on-chain action; treat any poll error as "not ready yet" and keep waiting.
            val status = runCatching {
                ((JsonRpc.rpcCall("eth_getTransactionReceipt", JSONArray().put(hash), CHAIN)) as? JSONObject)?.optString("status", "")
            }.getOrNull()
            // A receipt with status "0x0" fails at once. A missing receipt or an RPC error gives
            // null and polling continues.
            if (status == "0x0") throw CallbackException(StringResources.text(R.string.red_packet_tx_failed, hash), 11)
            // check runs even while the receipt is pending. An exception from it counts as not yet
            // passed.
            if (runCatching { check() }.getOrDefault(false)) return
            // Two seconds between polls.
            delay(2_000)
        }
        throw MessageException(StringResources.text(R.string.red_packet_receipt_timeout))
    }
}
