package app.chat

import java.net.URLEncoder

/**
 * What the chat core keeps for this process: the last transaction history read per chain and token
 * (shown when a later read fails), and the URL encoding of group links.
 */
object SessionScope {
    private val histories = java.util.concurrent.ConcurrentHashMap<String, List<TxRecord>>()

    /** The history's key: the chain, and the token's contract (none for the chain's coin). */
    @JvmStatic
    fun historyKey(chain: Chain, token: StableTokenInfo?): String = chain.id + ":" + (token?.contract?.lowercase() ?: "")

    /** Keeps [records] as the last history read under [key], and hands them back. */
    @JvmStatic
    fun storeHistory(key: String, records: List<TxRecord>): List<TxRecord> {
        histories[key] = records
        return records
    }

    /** The last history read under [key]; empty when none. */
    @JvmStatic
    fun cachedHistory(key: String): List<TxRecord> = histories[key].orEmpty()

    /** [value] encoded for a URL's path or query (UTF-8). */
    @JvmStatic
    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}
