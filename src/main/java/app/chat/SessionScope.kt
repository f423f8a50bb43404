package app.chat

import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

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

    /**
     * The chat server's public config (`GET /v1/config`, as the start-up read takes it): the
     * positive number under [key], else [fallback] (a failed read, or no such value).
     */
    suspend fun loadConfig(@Suppress("UNUSED_PARAMETER") context: android.content.Context?, key: String, fallback: Int?): Int? {
        val value = runCatching {
            withContext(Dispatchers.IO) { JSONObject(app.lab.AccountRepository.request("GET", "/v1/config", null, null)) }.optInt(key, 0)
        }.getOrDefault(0)
        return if (value > 0) value else fallback
    }

    /** The array's objects as maps of their keys to their values, off the caller's thread; an element that is no object is skipped. */
    @JvmStatic
    suspend fun parseArray(array: JSONArray?): List<Map<String, Any?>> = withContext(Dispatchers.Default) {
        val items = ArrayList<Map<String, Any?>>()
        for (index in 0 until (array?.length() ?: 0)) {
            val obj = array!!.optJSONObject(index) ?: continue
            val map = LinkedHashMap<String, Any?>()
            for (key in obj.keys()) map[key] = obj.opt(key).takeIf { it != JSONObject.NULL }
            items.add(map)
        }
        items
    }

    /** [value] encoded for a URL's path or query (UTF-8). */
    @JvmStatic
    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}
