package app.chat

import android.content.Context
import app.lab.AccountRepository
import app.util.HttpClients
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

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
