package app.chat

import java.math.BigDecimal
import java.math.BigInteger
import org.json.JSONArray
import org.json.JSONObject

/**
 * The asset list's reads: each chain's native balance and each token's balance at the wallet's
 * address (each one handed to the load's progress as soon as it is read), the chains' native prices,
 * the token price cache, a peer's transfers, and the chat key's display form.
 */
object WalletUtils {
    /** The token prices last fetched by contract, with when (`ChatActionLambda.fetchTokenPrices`). */
    @Volatile
    @JvmStatic
    var priceCache: Pair<Long, Map<String, BigDecimal>>? = null

    /** The chains' native USD prices by symbol ([PriceService.usdPrices]). */
    @JvmStatic
    suspend fun loadNativePrices(): Map<String, BigDecimal> = PriceService.usdPrices()

    /** The known stablecoins on [chain] the user has not removed. */
    @JvmStatic
    fun defaultTokens(chain: Chain): List<StableTokenInfo> =
        StableTokenInfo.knownTokens.filter { it.chain == chain && !TokenStore.isRemoved(it) }

    /**
     * [chain]'s native balance at [address], priced by [prices] (by symbol). A failed read gives a
     * zero entry marked fetchFailed (the merge keeps the last amount then); a read one goes to
     * [progress] first.
     */
    @JvmStatic
    suspend fun nativeBalance(
        chain: Chain,
        prices: Map<String, BigDecimal>,
        address: String,
        progress: (Any?) -> Any?,
    ): List<AssetBalance> {
        val price = prices[chain.symbol] ?: BigDecimal.ZERO
        val amount = runCatching { readNative(chain, address) }.getOrNull()
            ?: return listOf(AssetBalance(chain, chain.symbol, null, BigDecimal.ZERO, price, true))
        val balance = AssetBalance(chain, chain.symbol, null, amount, price, false)
        progress(balance)
        return listOf(balance)
    }

    /**
     * [token]'s balance at [address] on [chain]: a known stablecoin counts one dollar, any other
     * token the price [prices] holds under its [StableTokenInfo.priceKey] (none: zero). Failures as
     * in [nativeBalance].
     */
    @JvmStatic
    suspend fun tokenBalance(
        token: StableTokenInfo,
        prices: Map<String, BigDecimal>,
        chain: Chain,
        address: String,
        progress: (Any?) -> Any?,
    ): List<AssetBalance> {
        val price = if (token.isKnown) BigDecimal.ONE else prices[token.priceKey()] ?: BigDecimal.ZERO
        val amount = runCatching { readToken(chain, token, address) }.getOrNull()
            ?: return listOf(AssetBalance(chain, token.symbol, token, BigDecimal.ZERO, price, true))
        val balance = AssetBalance(chain, token.symbol, token, amount, price, false)
        progress(balance)
        return listOf(balance)
    }

    internal suspend fun readNative(chain: Chain, address: String): BigDecimal = when {
        chain.isEvm() -> BigDecimal(EthRpc.getBalance(chain, address)).movePointLeft(18)
        chain == Chain.BITCOIN -> {
            val stats = JsonRpc.fetchIOObject("${chain.rpcUrl}/address/$address").getJSONObject("chain_stats")
            BigDecimal.valueOf(stats.getLong("funded_txo_sum") - stats.getLong("spent_txo_sum")).movePointLeft(8)
        }
        chain == Chain.SOLANA -> {
            val result = JsonRpc.rpcCall("getBalance", JSONArray().put(address), chain) as JSONObject
            BigDecimal.valueOf(result.getLong("value")).movePointLeft(9)
        }
        else -> BigDecimal.valueOf(tronAccount(address)?.optLong("balance") ?: 0L).movePointLeft(6)
    }

    private suspend fun readToken(chain: Chain, token: StableTokenInfo, address: String): BigDecimal {
        val units: BigInteger = when {
            chain.isEvm() -> EthRpc.getTokenBalance(token, address)
            chain == Chain.TRON -> {
                // trc20 is a list of one-entry objects, contract -> amount in the token's units.
                val trc20 = tronAccount(address)?.optJSONArray("trc20") ?: JSONArray()
                (0 until trc20.length()).firstNotNullOfOrNull { trc20.getJSONObject(it).optString(token.contract).ifEmpty { null } }
                    ?.toBigInteger() ?: BigInteger.ZERO
            }
            else -> throw IllegalStateException("no token balance on ${chain.id}")
        }
        return BigDecimal(units).movePointLeft(token.decimals)
    }

    /** The Tron account at [address] (TronGrid); null for an account the chain has not seen. */
    private suspend fun tronAccount(address: String): JSONObject? =
        JsonRpc.fetchIOObject("${Chain.TRON.rpcUrl}/v1/accounts/$address").optJSONArray("data")?.optJSONObject(0)

    /**
     * The wallet's transfers with [address] on every chain it holds (newest first, as [SortComparator] 4 orders them); a chain that
     * could not be read makes the history incomplete. The records carry no USD value, so [prices]
     * are not read.
     */
    @JvmStatic
    suspend fun loadHistory(address: String, @Suppress("UNUSED_PARAMETER") prices: Map<String, BigDecimal>): TxHistory {
        var incomplete = false
        val records = ArrayList<TxRecord>()
        for ((chain, own) in WalletSession.getAddresses()) {
            val fetched = runCatching { TransactionFetcher.fetchTransactionsSafely(chain, null, own) }.getOrNull()
            if (fetched == null) {
                incomplete = true
                continue
            }
            records += fetched.filter { it.counterparty.equals(address, ignoreCase = true) }
        }
        return TxHistory(records.sortedWith(SortComparator(4)), incomplete)
    }

    /** The chat key as it is shown: its bytes in hex, 0x first. */
    @JvmStatic
    fun formatMasterKey(data: ByteArray): String = "0x" + ChatStore.toHex(data)
}
