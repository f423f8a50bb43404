/*
 * Sends a versioned JSON request naming the inbox and call through CallApi on the IO dispatcher,
 * then turns the reply into a RoomToken.
 */
package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject

object CallTokenFetcher {

    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

    suspend fun fetchCallToken(inboxId: String, callId: String): RoomToken {
        val body = JSONObject()
            .put("v", 1)
            .put("inboxId", inboxId)
            .put("callId", callId)
        val json = withContext(Dispatchers.IO) {
            CallApi.requestToken(body)
        }
        val token = json.optString("token")
        val livekitUrl = json.optString("url")
        // optString yields an empty string for a missing key, so a reply that lacks either field
        // fails here, as does one where either field is empty.
        if (token.isEmpty() || livekitUrl.isEmpty()) {
            throw IllegalStateException("bad token response")
        }
        return RoomToken(token, livekitUrl)
    }

}
