package app.chat

import android.content.Context
import app.lab.AccountRepository
import app.util.HttpClients
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import org.gallarel.rustcomponents.sdk.crypto.Request
import org.gallarel.rustcomponents.sdk.crypto.RequestType

/**
 * Hands the requests the app sends to its fixed hosts (explorers, chain nodes, the red packet
 * relay, the abuse report and push servers: JsonRpc's and HttpClients' clients) to [server], same
 * path and query, the host they were meant for in the `X-Host` header; [answer] replies by it.
 */
class LocalHosts {
    private val server = MockWebServer()
    private val jsonRpc = JsonRpc.httpClient
    private val push = HttpClients.client

    fun start(answer: (host: String, request: RecordedRequest) -> MockResponse): LocalHosts {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request.getHeader("X-Host").orEmpty(), request)
        }
        server.start()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val url = request.url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(request.newBuilder().url(url).header("X-Host", request.url.host).build())
        }.build()
        JsonRpc.httpClient = client
        HttpClients.client = client
        return this
    }

    fun stop() {
        JsonRpc.httpClient = jsonRpc
        HttpClients.client = push
        server.shutdown()
    }
}

fun json(body: String, code: Int = 200): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

/** Starts [server] as the chat server of [context]'s app (the `server_url` preference). */
fun startChatServer(server: MockWebServer, context: Context) {
    server.start()
    AccountRepository.getPreferences(context).edit().putString("server_url", server.url("/").toString()).commit()
    AccountRepository.appContext = context
}

/**
 * [user]'s crypto machine as the login opens it (the native library's stand-in, which encrypts
 * nothing), its device keys taken as uploaded and [users]' devices as queried (none), so that a
 * test's server answers no key requests.
 */
fun plainMachine(user: String = "@me:lab", vararg users: String) = OlmMachine(user, "DEV1", "", null).apply {
    updateTrackedUsers(users.toList())
    outgoingRequests().forEach {
        if (it is Request.KeysUpload) markRequestAsSent(it.requestId, RequestType.KEYS_UPLOAD, "{}")
        if (it is Request.KeysQuery) markRequestAsSent(it.requestId, RequestType.KEYS_QUERY, "{}")
    }
}

/** The clear event (type and content) a room send's [body] carries, as [plainMachine] writes it. */
fun sentEvent(body: String): org.json.JSONObject {
    val content = org.json.JSONObject(body).getJSONObject("content")
    return org.json.JSONObject().put("type", content.remove("event_type")).put("content", content)
}

/** A synced room event of [sender] carrying [clear] (type and content), as [plainMachine] sends it. */
fun syncedEvent(room: String, sender: String, clear: org.json.JSONObject): org.json.JSONObject =
    org.json.JSONObject().put("room_id", room).put("sender", sender).put("type", "m.room.encrypted").put(
        "content", org.json.JSONObject(plainMachine().encrypt(room, clear.getString("type"), clear.getJSONObject("content").toString())),
    )
