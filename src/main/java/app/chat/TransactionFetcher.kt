/*
 * Reads recent transaction history for a wallet address from block explorers and RPC nodes and
 * turns each source's JSON into TxRecord values. fetchTransactions picks a reader by chain,
 * fetchTransactionsSafely wraps it with the session history cache, and loadAll runs that wrapper
 * for several chains at once and merges the results. EVM chains try an explorer API first, then a
 * fallback explorer for some chain ids, then an asset-transfer RPC for two chain ids, and throw
 * ChainHistoryUnavailableException when none of them answers. Explorer calls share one throttle,
 * so requests from concurrent loads are spaced apart. Amounts are integer base units divided by a
 * power of ten, and block times in seconds become milliseconds.
 */
package app.chat

import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The throttle state lives in plain fields of a singleton, so every caller in the process shares
 * one request spacing.
 */
object TransactionFetcher {

    /**
     * Wall-clock time of the last throttled request. It is read and written only inside
     * requestMutex, and because it starts at 0 the first call passes without waiting.
     */
    private var lastRequestMs = 0L
    /**
     * Serializes throttle so that two coroutines cannot both see a large elapsed time and send at
     * the same moment.
     */
    private val requestMutex = Mutex()

    /**
     * A null token means the chain's native coin; otherwise only that token's transfers are read.
     * Chains not named here are treated as EVM chains, and errors from the readers reach the
     * caller.
     */
    suspend fun fetchTransactions(chain: Chain, token: StableTokenInfo?, address: String): List<TxRecord> {
        return when (chain) {
            Chain.BITCOIN -> fetchBitcoinTransactions(address)
            Chain.TRON -> {
                // Native TRX needs two queries, one per direction, which run concurrently. The
                // result is received records followed by sent ones, unsorted, and a failure in
                // either query fails the whole call.
                if (token == null) coroutineScope {
                    val received = async { fetchTronTransactions(address, "only_to=true", incoming = true) }
                    val sent = async { fetchTronTransactions(address, "only_from=true", incoming = false) }
                    received.await() + sent.await()
                }
                else fetchTronTokenTransfers(address, token)
            }
            Chain.SOLANA -> fetchSolanaTransactions(address)
            else -> fetchEvmTransactions(chain, token, address)
        }
    }

    suspend fun fetchTransactionsSafely(
        chain: Chain,
        token: StableTokenInfo?,
        address: String,
    ): List<TxRecord> {
        // The key includes the token, so native and token histories are cached apart.
        val cacheKey = SessionScope.historyKey(chain, token)
        return try {
            val fetched = fetchTransactions(chain, token, address)
            // On success the fresh list is stored, and whatever storeHistory gives back is
            // returned.
            SessionScope.storeHistory(cacheKey, fetched)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch, so a cancelled load stops instead
            // of falling back to cached data.
            throw e
        } catch (fetchErr: Exception) {
            val cached = SessionScope.cachedHistory(cacheKey)
            // If the cache is empty the original error propagates, so a failed fetch with nothing
            // cached is reported as a failure, not as an empty history.
            if (cached.isNotEmpty()) cached else throw fetchErr
        }
    }

    /** [fetchTransactionsSafely] under the name the history screen's load calls. */
    suspend fun fetchRecords(chain: Chain, token: StableTokenInfo?, address: String): List<TxRecord> =
        fetchTransactionsSafely(chain, token, address)

    /** The whole history: records and whether some chain's could not be read. */
    class History(val records: List<TxRecord>, val incomplete: Boolean)

    /**
     * The history of each address in [chains] (chain to the wallet's address there; the chain's own
     * coin), newest first ([SortComparator] 4); a chain that fails leaves its records out and marks it incomplete.
     */
    suspend fun loadAll(chains: Map<Chain, String>): History = coroutineScope {
        // Chains with an empty address are skipped. The rest are fetched concurrently, and
        // runCatching keeps one chain's exception from cancelling the others.
        val results = chains.filterValues { it.isNotEmpty() }.map { (chain, address) ->
            async { runCatching { fetchTransactionsSafely(chain, null, address) } }
        }.awaitAll()
        val records = results.flatMap { it.getOrDefault(emptyList()) }.sortedWith(SortComparator(4))
        // incomplete is true when some chain failed even after the cache fallback; that chain adds
        // no records.
        History(records, results.any { it.isFailure })
    }

    /**
     * Each transaction is classified by whether the address spent one of its inputs. Only the
     * first 25 entries the explorer returns are read.
     */
    suspend fun fetchBitcoinTransactions(address: String): List<TxRecord> {
        val url = "https://blockstream.info/api/address/$address/txs"
        val txs = withContext(Dispatchers.IO) { JsonRpc.fetchIOArray(url) }
        val satsPerBtc = BigDecimal(100_000_000)
        val records = mutableListOf<TxRecord>()
        for (i in 0 until minOf(txs.length(), 25)) {
            val tx = txs.optJSONObject(i) ?: continue
            val txid = tx.optString("txid")
            val vins = tx.optJSONArray("vin") ?: JSONArray()
            val vouts = tx.optJSONArray("vout") ?: JSONArray()
            var isInput = false
            var firstExternalFromAddr = ""
            // Any input whose previous output belongs to the address makes the transaction
            // outgoing. The first input address from elsewhere becomes the sender shown for
            // incoming transactions.
            for (j in 0 until vins.length()) {
                val vin = vins.optJSONObject(j) ?: continue
                val prevout = vin.optJSONObject("prevout") ?: continue
                val inAddr = prevout.optString("scriptpubkey_address")
                if (inAddr == address) isInput = true
                else if (firstExternalFromAddr.isEmpty()) firstExternalFromAddr = inAddr
            }
            var externalSent = BigDecimal.ZERO
            var ourReceived = BigDecimal.ZERO
            var firstExternalToAddr = ""
            // Outputs to the address count as received, or as change when the transaction is
            // outgoing, and all other outputs add up to the amount sent. Example: the address
            // spends a 50,000,000-sat input, with 30,000,000 sats going to X and 19,990,000 coming
            // back. The record is OUTGOING 0.3 BTC to X, and neither the change nor the 10,000-sat
            // fee is counted.
            for (j in 0 until vouts.length()) {
                val vout = vouts.optJSONObject(j) ?: continue
                val outAddr = vout.optString("scriptpubkey_address")
                val valSat = BigDecimal(vout.optLong("value"))
                if (outAddr == address) ourReceived = ourReceived.add(valSat)
                else {
                    externalSent = externalSent.add(valSat)
                    if (firstExternalToAddr.isEmpty()) firstExternalToAddr = outAddr
                }
            }
            val status = tx.optJSONObject("status")
            // block_time is in seconds. A missing or zero value, as for unconfirmed transactions,
            // gives a null time.
            val ts = status?.optLong("block_time", 0L)?.let { if (it > 0L) it * 1000L else null }
            val confirmed = status?.optBoolean("confirmed") ?: false
            // A transaction that neither spends from nor pays to the address produces no record.
            when {
                isInput -> {
                    records.add(TxRecord(txid, Chain.BITCOIN, "BTC", Direction.OUTGOING,
                        externalSent.divide(satsPerBtc), firstExternalToAddr, ts, failed = false, pending = !confirmed))
                }
                ourReceived.signum() > 0 -> {
                    records.add(TxRecord(txid, Chain.BITCOIN, "BTC", Direction.INCOMING,
                        ourReceived.divide(satsPerBtc), firstExternalFromAddr, ts, failed = false, pending = !confirmed))
                }
            }
        }
        return records
    }

    /**
     * The direction is not read from the response: incoming only labels the set of transactions
     * that query selected. Counterparty is always left empty.
     */
    @JvmStatic
    suspend fun fetchTronTransactions(address: String, query: String, incoming: Boolean): List<TxRecord> {
        val url = "https://api.trongrid.io/v1/accounts/" + address +
            "/transactions?only_confirmed=true&limit=25&" + query
        val data = JsonRpc.fetchIOObject(url).optJSONArray("data") ?: return emptyList()
        val out = mutableListOf<TxRecord>()
        for (i in 0 until data.length()) {
            val obj = data.optJSONObject(i) ?: continue
            val raw = obj.optJSONObject("raw_data") ?: continue
            val contract = raw.optJSONArray("contract") ?: continue
            // Only the first contract of each transaction is read, and only plain TRX transfers
            // are kept.
            val item = contract.optJSONObject(0) ?: continue
            if (item.optString("type") != "TransferContract") continue
            // The -1 sentinel skips entries that have no parameter or amount; a zero amount is
            // still kept.
            var sunAmount = -1L
            item.optJSONObject("parameter")?.optJSONObject("value")?.let {
                sunAmount = it.optLong("amount", -1L)
            }
            if (sunAmount < 0) continue
            // A missing result status counts as SUCCESS, and any other contractRet marks the
            // record failed.
            val ret = obj.optJSONArray("ret")?.optJSONObject(0)?.optString("contractRet") ?: "SUCCESS"
            out.add(
                TxRecord(obj.optString("txID"), Chain.TRON, "TRX",
                    if (incoming) Direction.INCOMING else Direction.OUTGOING,
                    BigDecimal(sunAmount).divide(BigDecimal(1_000_000)), "",
                    timeMs = obj.optLong("block_timestamp", 0L).takeIf { it > 0L },
                    failed = ret != "SUCCESS", pending = false)
            )
        }
        return out
    }

    /**
     * Direction compares from with the address exactly, case-sensitive. Anything not sent from the
     * address is INCOMING, and the counterparty is the other side of the transfer.
     */
    suspend fun fetchTronTokenTransfers(address: String, token: StableTokenInfo): List<TxRecord> {
        val url = "https://api.trongrid.io/v1/accounts/" + address +
            "/transactions/trc20?only_confirmed=true&limit=25&contract_address=" + token.contract
        val data = JsonRpc.fetchIOObject(url).optJSONArray("data") ?: return emptyList()
        // Example: the value "2500000" with 6 decimals becomes 2.5.
        val scale = BigDecimal.TEN.pow(token.decimals)
        val out = mutableListOf<TxRecord>()
        for (i in 0 until data.length()) {
            val obj = data.optJSONObject(i) ?: continue
            // Entries whose value is not a number are skipped.
            val amount = obj.optString("value").toBigDecimalOrNull() ?: continue
            val from = obj.optString("from")
            val to = obj.optString("to")
            val outgoing = from == address
            out.add(
                TxRecord(obj.optString("transaction_id"), Chain.TRON, token.symbol,
                    if (outgoing) Direction.OUTGOING else Direction.INCOMING,
                    amount.divide(scale), if (outgoing) to else from,
                    timeMs = obj.optLong("block_timestamp", 0L).takeIf { it > 0L },
                    failed = false, pending = false)
            )
        }
        return out
    }

    /**
     * Only signatures are fetched, so each record has a null amount, no counterparty and the SWAP
     * direction.
     */
    suspend fun fetchSolanaTransactions(address: String): List<TxRecord> {
        val request = JSONObject().put("jsonrpc", "2.0").put("id", 1)
            .put("method", "getSignaturesForAddress")
            .put("params", JSONArray().put(address).put(JSONObject().put("limit", 25)))
        // The same request is posted to whichever URL RpcNodeSelector hands over. A missing result
        // array gives an empty list.
        val result = RpcNodeSelector.requestWithFallback(Chain.SOLANA) { rpcUrl -> JsonRpc.postJson(rpcUrl, request) }
            .optJSONArray("result") ?: return emptyList()
        val out = mutableListOf<TxRecord>()
        for (i in 0 until result.length()) {
            val obj = result.optJSONObject(i) ?: continue
            out.add(
                TxRecord(obj.optString("signature"), Chain.SOLANA, "SOL", Direction.SWAP, null, "",
                    timeMs = obj.optLong("blockTime", 0L).takeIf { it > 0L }?.times(1000L),
                    failed = !obj.isNull("err"), pending = false)
            )
        }
        return out
    }

    private suspend fun fetchEvmTransactions(chain: Chain, token: StableTokenInfo?, address: String): List<TxRecord> {
        // A chain without a chain id returns an empty list instead of throwing.
        val chainId = chain.chainId ?: return emptyList()
        // Null from fetchEtherscanTxs means "try the next source". If the rate limit persists
        // through all three tries, the exception escapes from here and the later sources are
        // skipped.
        fetchEtherscanTxs("https://api.etherscan.io/v2/api", chainId, chain, token, address)?.let { return it }
        // The fallback explorer gets a null chain id, so neither chainid nor the API key is
        // appended.
        blockscoutUrl(chainId)?.let { url ->
            fetchEtherscanTxs(url, null, chain, token, address)?.let { return it }
        }
        val nodeRealUrl = when (chainId) {
            1 -> "https://eth-mainnet.nodereal.io/v1/YOUR_NODEREAL_API_KEY"
            56 -> "https://bsc-mainnet.nodereal.io/v1/YOUR_NODEREAL_API_KEY"
            else -> null
        }
        if (nodeRealUrl != null) {
            val nodeRealTxs: List<TxRecord>? = coroutineScope {
                // If the latest block cannot be read, this source is skipped.
                val latest = fetchBlockNumber(nodeRealUrl) ?: return@coroutineScope null
                // Both directions are scanned from block 0 to the latest block, concurrently.
                // Range failures come back as empty lists, so this source returns a list, possibly
                // empty, rather than null.
                val sent = async { fetchNodeRealRange(nodeRealUrl, chain, token, address, true, 0L, latest) }
                val received = async { fetchNodeRealRange(nodeRealUrl, chain, token, address, false, 0L, latest) }
                sent.await() + received.await()
            }
            nodeRealTxs?.let { return it }
        }
        // This is reached only when no source produced a list.
        throw ChainHistoryUnavailableException()
    }

    /** The object under the name MailFetchJob and the Java frames reach it by. */
    @JvmField
    val instance: TransactionFetcher = this

    /** [fetchNodeRealRange] under the name MailFetchJob (the R8 copy of its async lambda) calls. */
    suspend fun fetchTokenTransfers(
        rpcUrl: String, chain: Chain, token: StableTokenInfo?, address: String,
        outgoing: Boolean, fromBlock: Long, toBlock: Long,
    ): List<TxRecord> = fetchNodeRealRange(rpcUrl, chain, token, address, outgoing, fromBlock, toBlock)

    private suspend fun fetchNodeRealRange(
        rpcUrl: String, chain: Chain, token: StableTokenInfo?, address: String,
        outgoing: Boolean, fromBlock: Long, toBlock: Long,
    ): List<TxRecord> {
        // Block numbers are sent as hex quantities, for example 255 becomes 0xff.
        val fromHex = "0x" + fromBlock.toString(16)
        val toHex = "0x" + toBlock.toString(16)
        // With no token the native transfers are requested; otherwise the token category, narrowed
        // below to the token's contract.
        val categories = JSONArray().put(if (token == null) "external" else "20")
        // The transfers come newest first, and maxCount 0x19 is 25, the same page size the other
        // readers use.
        val params = JSONObject()
            .put("category", categories)
            .put("fromBlock", fromHex)
            .put("toBlock", toHex)
            .put("order", "desc")
            .put("maxCount", "0x19")
            .put(if (outgoing) "fromAddress" else "toAddress", address)
        if (token != null) {
            params.put("contractAddresses", JSONArray().put(token.contract))
        }
        val request = JSONObject().put("jsonrpc", "2.0").put("id", 1)
            .put("method", "nr_getAssetTransfers")
            .put("params", JSONArray().put(params))
        // A network or parse error, or a missing result, yields an empty list instead of an
        // exception, so a failing range looks like a range with no transfers.
        val transfers = runCatching { JsonRpc.postJson(rpcUrl, request) }.getOrNull()
            ?.optJSONObject("result")?.optJSONArray("transfers")
            ?: return emptyList()
        // Without a token, 18 decimals are assumed for the native coin.
        val scale = BigDecimal.TEN.pow(token?.decimals ?: 18)
        val direction = if (outgoing) Direction.OUTGOING else Direction.INCOMING
        val out = mutableListOf<TxRecord>()
        for (i in 0 until transfers.length()) {
            val transfer = transfers.optJSONObject(i) ?: continue
            val hexAmount = transfer.optString("value")
            // A value that is not hex, or is empty, becomes zero. Example: 0xde0b6b3a7640000 is
            // 10^18, which becomes 1 with 18 decimals.
            val rawAmount = runCatching {
                BigDecimal(BigInteger(hexAmount.removePrefix("0x"), 16))
            }.getOrDefault(BigDecimal.ZERO)
            // Zero-value native transfers are dropped, but zero-value token transfers are kept.
            if (token == null && rawAmount.signum() == 0) continue
            out.add(
                TxRecord(
                    hash = transfer.optString("hash"),
                    chain = chain,
                    symbol = token?.symbol ?: chain.symbol,
                    direction = direction,
                    amount = rawAmount.divide(scale),
                    counterparty = transfer.optString(if (outgoing) "to" else "from"),
                    timeMs = transfer.optLong("blockTimeStamp", 0L)
                        .takeIf { it > 0L }?.times(1000L),
                    failed = transfer.optInt("receiptsStatus", 1) == 0,
                    pending = false,
                )
            )
        }
        return out
    }

    suspend fun fetchTokenList(chain: Chain, address: String): List<TokenCandidate> {
        val chainId = chain.chainId ?: return emptyList()
        // An error or null from the first explorer falls through to the fallback explorer, and if
        // neither answers the result is an empty list.
        val arr = runCatching { fetchEtherscanTokenTx("https://api.etherscan.io/v2/api", chainId, address) }.getOrNull()
            ?: blockscoutUrl(chainId)?.let { url -> runCatching { fetchEtherscanTokenTx(url, null, address) }.getOrNull() }
            ?: return emptyList()
        val seen = linkedSetOf<String>()
        val out = mutableListOf<TokenCandidate>()
        for (i in 0 until arr.length()) {
            val obj = arr.optJSONObject(i) ?: continue
            // The contract is lowercased so that differently cased copies collapse into one.
            // Anything that is not 42 characters starting with 0x is skipped.
            val contract = obj.optString("contractAddress").lowercase()
            if (contract.length != 42 || !contract.startsWith("0x")) continue
            // Rows arrive newest first, so the first usable row for each contract wins.
            if (contract in seen) continue
            val symbol = obj.optString("tokenSymbol")
            if (symbol.isEmpty()) continue
            val decimals = obj.optString("tokenDecimal").toIntOrNull() ?: continue
            // A contract is marked seen only after its symbol and decimals parse, so a row with
            // bad metadata does not block a later good row for the same contract.
            seen.add(contract)
            out.add(TokenCandidate(contract, symbol, decimals))
        }
        return out
    }

    private suspend fun fetchEtherscanTokenTx(baseUrl: String, chainId: Int?, address: String): JSONArray? {
        var url = baseUrl + "?module=account&action=tokentx&address=" + address + "&page=1&offset=100&sort=desc"
        if (chainId != null) url += "&chainid=" + chainId + "&apikey=YOUR_ETHERSCAN_API_KEY"
        // Up to three tries, each one throttled.
        repeat(3) {
            throttle()
            // A request failure returns null at once, without retrying.
            val root = runCatching { JsonRpc.fetchIOObject(url) }.getOrNull() ?: return null
            val result = root.optJSONArray("result")
            if (result != null) return result
            // A text result mentioning a rate limit waits 700 ms and tries again. Any other result
            // that is not an array gives null.
            if (root.optString("result").lowercase().contains("rate limit")) { delay(700L); return@repeat }
            return null
        }
        // Three rate-limited answers in a row end in null.
        return null
    }

    private suspend fun fetchEtherscanTxs(
        baseUrl: String, chainId: Int?, chain: Chain, token: StableTokenInfo?, address: String,
    ): List<TxRecord>? {
        var url = baseUrl + "?module=account&action=" +
            (if (token == null) "txlist" else "tokentx") +
            "&address=" + address + "&page=1&offset=25&sort=desc"
        if (chainId != null) url += "&chainid=" + chainId + "&apikey=YOUR_ETHERSCAN_API_KEY"
        if (token != null) url += "&contractaddress=" + token.contract
        repeat(3) {
            throttle()
            val root = runCatching { JsonRpc.fetchIOObject(url) }.getOrNull() ?: return null
            val result = root.optJSONArray("result")
            // Null means this source cannot be used, so the caller moves on to the next one.
            if (result != null) return parseEtherscanTxs(result, chain, token, address)
            if (root.optString("result").lowercase().contains("rate limit")) { delay(700L); return@repeat }
            return null
        }
        // Unlike fetchEtherscanTokenTx, three rate-limited answers throw here instead of returning
        // null.
        throw ChainHistoryUnavailableException()
    }

    private fun parseEtherscanTxs(arr: JSONArray, chain: Chain, token: StableTokenInfo?, address: String): List<TxRecord> {
        // Both sides are lowercased, so addresses in mixed checksum case still match.
        val me = address.lowercase()
        val scale = BigDecimal.TEN.pow(token?.decimals ?: 18)
        val out = mutableListOf<TxRecord>()
        for (i in 0 until arr.length()) {
            val obj = arr.optJSONObject(i) ?: continue
            // The value is a decimal string in base units; non-numeric values skip the entry.
            val raw = obj.optString("value").toBigDecimalOrNull() ?: continue
            if (token == null && raw.signum() == 0) continue
            val from = obj.optString("from").lowercase()
            val to = obj.optString("to").lowercase()
            out.add(
                TxRecord(obj.optString("hash"), chain, token?.symbol ?: chain.symbol,
                    if (from == me) Direction.OUTGOING else Direction.INCOMING,
                    raw.divide(scale), if (from == me) to else from,
                    timeMs = obj.optString("timeStamp").toLongOrNull()?.times(1000L),
                    failed = obj.optString("isError") == "1", pending = false)
            )
        }
        return out
    }

    /**
     * Fallback explorer base URLs for a few chain ids; every other chain id has no fallback.
     */
    private fun blockscoutUrl(chainId: Int): String? = when (chainId) {
        1 -> "https://eth.blockscout.com/api"
        10 -> "https://explorer.optimism.io/api"
        8453 -> "https://base.blockscout.com/api"
        42161 -> "https://arbitrum.blockscout.com/api"
        43114 -> "https://api.routescan.io/v2/network/mainnet/evm/43114/etherscan/api"
        else -> null
    }

    /**
     * Two attempts with no pause between them. A missing or non-hex result gives null; for example
     * "0x10" parses to 16.
     */
    suspend fun fetchBlockNumber(rpcUrl: String): Long? {
        repeat(2) {
            val body = JSONObject().put("jsonrpc", "2.0").put("id", 1)
                .put("method", "eth_blockNumber").put("params", JSONArray())
            val result = runCatching { JsonRpc.postJson(rpcUrl, body) }
                .getOrNull()?.optString("result").orEmpty()
            result.removePrefix("0x").toLongOrNull(16)?.let { return it }
        }
        return null
    }

    // Keeps explorer requests at least 400 ms apart.
    suspend fun throttle() {
        // Example: the last request went out at 1,000 ms and now is 1,150 ms, so elapsed is 150
        // and the call waits 250 ms. Within this object, only the two explorer request functions
        // call it.
        requestMutex.withLock {
            val elapsed = System.currentTimeMillis() - lastRequestMs
            if (elapsed < 400) delay(400 - elapsed)
            // The time is taken after the wait, so the next spacing counts from when this request
            // was actually let through.
            lastRequestMs = System.currentTimeMillis()
        }
    }
}

/** [TransactionFetcher.fetchTronTransactions] with the direction flag under its other name. */
internal suspend fun TransactionFetcher.fetchTronTransactions(address: String, query: String, isReceive: Boolean): List<TxRecord> =
    fetchTronTransactions(address, query, incoming = isReceive)
