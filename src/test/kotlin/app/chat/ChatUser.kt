package app.chat

import app.lab.AccountRepository
import app.util.HttpClients
import com.trustwallet.core.CoinType
import com.trustwallet.core.PrivateKey
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Another user's app beside the one under test: its requests to the chat server, sent as that app
 * sends them (through the `hosts` setting), after its wallet login and the link of its address.
 */
class ChatUser(private val key: PrivateKey = PrivateKey()) {
    val address: String = CoinType.Ethereum.deriveAddress(key).lowercase()
    private var token: String? = null
    val login: JSONObject = System.currentTimeMillis().let { ts ->
        request("POST", "/v1/login", JSONObject().put("wallet_address", address).put("ts", ts)
            .put("root_signature", AccountRepository.signMessage("Solulu Chat login\nwallet: $address\nts: $ts", key)))
    }
    val userId: String = login.getString("user_id")

    init {
        token = login.getString("access_token")
        request("POST", "/v1/identity/link", JSONObject().put("wallet_address", address)
            .put("root_signature", AccountRepository.signMessage("Solulu Chat link\nuser: $userId\nwallet: $address", key)))
    }

    fun request(method: String, path: String, body: JSONObject? = null): JSONObject {
        val request = Request.Builder().url("https://links.example$path").method(method, body?.toString()?.toRequestBody(HttpClients.jsonMediaType))
        token?.let { request.header("Authorization", "Bearer $it") }
        return HttpClients.client.newCall(request.build()).execute().use { JSONObject(it.body!!.string().also { text -> check(it.isSuccessful) { text } }) }
    }
}
