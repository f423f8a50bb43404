package app.lab

import android.content.Context
import cc.solulu.wallet.SoluluApplication
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * The chat account's server side: its JSON REST calls (`/v1/...`) under the signed-in token.
 * Only what the chat core's callers read so far; the login, sync and Olm parts wait for the chat
 * account issue.
 */
object AccountRepository {
    /** The chat server; the `server_url` setting of the chat lab replaces it. */
    private const val DEFAULT_SERVER = "https://links.example"

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** The bearer token of the signed-in account; null when signed out. */
    @Volatile
    @JvmStatic
    var accessToken: String? = null

    /** The server's base URL, without a trailing slash. */
    @JvmStatic
    fun serverUrl(): String =
        SoluluApplication.instance.getSharedPreferences("solulu_chatlab", Context.MODE_PRIVATE)
            .getString("server_url", null)?.takeIf { it.isNotBlank() }?.trimEnd('/') ?: DEFAULT_SERVER

    /**
     * Sends [body] (JSON) to [path] and returns the response text. [credential] (a room's
     * authorized token) or [token] goes in place of the account's token. A status outside 2xx
     * throws [LabException] with the server's text.
     */
    @JvmStatic
    @JvmOverloads
    fun apiRequest(
        method: String,
        path: String,
        body: String? = null,
        token: String? = null,
        credential: String? = null,
    ): String {
        val requestBody = when {
            body != null -> body.toRequestBody("application/json; charset=utf-8".toMediaType())
            method == "GET" || method == "DELETE" -> null
            else -> ByteArray(0).toRequestBody(null)
        }
        val builder = Request.Builder().url(serverUrl() + path).method(method, requestBody)
        (credential ?: token ?: accessToken)?.let { builder.header("Authorization", "Bearer $it") }
        client.newCall(builder.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw LabException("HTTP ${response.code}: $text", response.code)
            return text
        }
    }
}
