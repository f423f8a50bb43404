package app.chat

import app.lab.AccountRepository
import java.math.BigDecimal
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** The chat server's requests and the small parsers the chat screens and the room sync share. */
object ChatRepository {
    /** The chat server's JSON call under the account's token (see [AccountRepository.apiRequest]). */
    @JvmStatic
    @JvmOverloads
    suspend fun apiRequest(method: String, path: String, body: String? = null): String =
        AccountRepository.apiRequest(method, path, body)

    /** GET [path], or POST [body] to it, off the main thread; the answer as a JSON object. */
    suspend fun fetchJson(path: String, body: String?): JSONObject = withContext(Dispatchers.IO) {
        JSONObject(apiRequest(if (body == null) "GET" else "POST", path, body))
    }

    /** The array's strings; a missing array gives an empty list. */
    @JvmStatic
    fun toStringList(array: JSONArray?): List<String> =
        if (array == null) emptyList() else List(array.length()) { i -> array.optString(i) }

    /** A scanned chat code's address (see [parseChatAddress]); null when it is none. */
    @JvmStatic
    fun parseContact(raw: String): String? = parseChatAddress(raw)

    /** The amount in the device locale with at most six decimals and no trailing zeros. */
    @JvmStatic
    fun formatAmount(amount: BigDecimal): String {
        val format = NumberFormat.getNumberInstance().apply {
            maximumFractionDigits = 6
            minimumFractionDigits = 0
        }
        return format.format(amount)
    }
}
