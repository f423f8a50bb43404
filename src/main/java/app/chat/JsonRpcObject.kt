package app.chat

import app.core.appString
import cc.solulu.wallet.R
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * The chain nodes' JSON-RPC and the JSON-over-HTTP reads of the history and token lookups: one
 * client (15 s to connect, 20 s to read) and the JSON media type. `JsonRpc.java` is this object's
 * decompiled Java, kept out of the build (its Kotlin callers call these as suspend functions, which
 * a Java method taking a continuation is not to them); its lambda classes are written out here:
 * the node call with fallback (`RequestCoroutine` 11; `post` is one node's), the GET on the IO dispatcher
 * (`RoomNetworkCall` 0) and the POST (`ActionCoroutine` 8, `postJsonBody`).
 */
object JsonRpc {
    @JvmField
    val jsonMediaType: MediaType = "application/json".toMediaType()

    /** A var: the tests hand requests for the fixed hosts (explorers, nodes, relay, report) to a local server. */
    @JvmField
    var httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(20L, TimeUnit.SECONDS)
        .addInterceptor(app.util.HttpClients.toHosts)
        .build()

    /** [jsonMediaType] and [httpClient] under the names ActionCoroutine reads. */
    val mediaType: MediaType get() = jsonMediaType
    val client: OkHttpClient get() = httpClient

    /** Every request carries id 1. */
    @JvmStatic
    fun jsonRpcRequest(method: String, params: JSONArray): JSONObject =
        JSONObject().put("jsonrpc", "2.0").put("id", 1).put("method", method).put("params", params)

    /**
     * [method] on [chain]'s nodes, the next one tried when a node fails (RpcNodeSelector): the
     * answer's `result` (null when absent); a node's `error` is thrown as [JsonRpcException].
     * A node that can't be reached, answers no body, an error status or no JSON fails as a
     * [ChatException] (the failure the selector moves on after).
     */
    @JvmStatic
    suspend fun rpcCall(method: String, params: JSONArray, chain: Chain): Any? =
        RpcNodeSelector.requestWithFallback(chain) { url ->
            val answer = post(url, method, params)
            answer.optJSONObject("error")?.let { throw JsonRpcException(it.optString("message")) }
            answer.opt("result")
        }

    /** [method] posted to the node at [url] on the IO dispatcher: its whole answer (see [rpcCall] for the failures). */
    @JvmStatic
    suspend fun post(url: String, method: String, params: JSONArray): JSONObject =
        withContext(Dispatchers.IO) { callNode(url, jsonRpcRequest(method, params)) }

    private fun callNode(url: String, payload: JSONObject): JSONObject {
        val request = Request.Builder().url(url).post(payload.toString().toRequestBody(jsonMediaType)).build()
        val response: Response = try {
            httpClient.newCall(request).execute()
        } catch (cause: IOException) {
            throw ChatException(appString(R.string.node_not_responding), cause)
        }
        response.use {
            val body = it.body?.string() ?: throw ChatException(appString(R.string.node_not_responding))
            if (!it.isSuccessful) throw ChatException("HTTP ${it.code}")
            return runCatching { JSONObject(body) }
                .getOrElse { throw ChatException(appString(R.string.unexpected_node_response)) }
        }
    }

    /** GET [url] on the IO dispatcher: the body's text; an error status or no body is a [CodedException] (the status and its message). */
    @JvmStatic
    suspend fun fetch(url: String): String = withContext(Dispatchers.IO) {
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val text = response.body?.string()
            if (!response.isSuccessful || text == null) throw CodedException(response.code, response.message)
            text
        }
    }

    /** [fetch] read as a JSON object. */
    @JvmStatic
    suspend fun fetchIOObject(url: String): JSONObject = JSONObject(fetch(url))

    @JvmStatic
    suspend fun fetchIoText(url: String): JSONObject = fetchIOObject(url)

    /** [fetchIOObject] under the name the token price lookup calls. */
    @JvmStatic
    suspend fun getJson(url: String): JSONObject = fetchIOObject(url)

    /** [fetch] read as a JSON array. */
    @JvmStatic
    suspend fun fetchIOArray(url: String): JSONArray = JSONArray(fetch(url))

    /** POST [body] to [url] on the IO dispatcher: the answer as a JSON object (the status is not checked). */
    @JvmStatic
    suspend fun postJson(url: String, body: JSONObject): JSONObject = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).post(body.toString().toRequestBody(jsonMediaType)).build()
        httpClient.newCall(request).execute().use { response ->
            val text = response.body?.string() ?: throw JsonRpcException(appString(R.string.no_response))
            JSONObject(text)
        }
    }
}
