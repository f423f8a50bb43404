package app.chat

import android.content.Context
import app.lab.AccountRepository
import app.lab.RoomApiCoroutine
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
    /** The chat account (user id) that [address] (a wallet address or chat code) belongs to (`/v1/identity/resolve`). */
    suspend fun resolveChatIdentity(context: Context, address: String): String {
        val wallet = (parseChatAddress(address) ?: address.trim()).lowercase()
        return RoomApiCoroutine(wallet, 1).invoke(null) as String?
            ?: throw IllegalStateException("no chat identity for $wallet")
    }

    /**
     * The direct chat with [address]: the thread already held, else a new `dm` room with the
     * chat account the address belongs to. Answers the thread's id.
     */
    suspend fun startChat(activity: Context, address: String): String {
        ChatStore2.findByPeer(address.trim())?.let { return it.id }
        val userId = resolveChatIdentity(activity, address)
        ChatStore2.findByPeer(userId)?.let { return it.id }
        val body = JSONObject().put("kind", "dm").put("invite", JSONArray().put(userId)).toString()
        val roomId = fetchJson("/v1/rooms", body).getString("room_id")
        runCatching { ChatStore2.refreshThreads(activity, true) }
        return roomId
    }

    /** Leaves group [thread] (`/v1/rooms/{id}/leave`) and reloads the chat list. */
    suspend fun leaveOrRemove(context: Context, thread: ChatThread) {
        withContext(Dispatchers.IO) { apiRequest("POST", "/v1/rooms/${thread.id}/leave", "{}") }
        runCatching { ChatStore2.refreshThreads(context, true) }
    }
}
