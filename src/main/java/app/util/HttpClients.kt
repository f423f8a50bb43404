package app.util

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The app's shared HTTP client and the error helpers its reactive pipelines call: one OkHttp client
 * (connections and threads are pooled per client, so every caller shares this one) and the JSON
 * media type request bodies are sent as.
 */
object HttpClients {
    /**
     * The one setting that points the app at the servers command (README): with the system property
     * `hosts` set (`-Dhosts=http://127.0.0.1:8600`), every request of a client built with this
     * interceptor goes to that address, same path and query, the host it was meant for in `X-Host`.
     */
    @JvmField
    val toHosts = Interceptor { chain ->
        val request = chain.request()
        val url = sentTo(request.url) ?: return@Interceptor chain.proceed(request)
        chain.proceed(request.newBuilder().url(url).header("X-Host", request.url.host).build())
    }

    /** Where the setting `hosts` sends [url]: that address, same path and query; null when it is not set. */
    private fun sentTo(url: HttpUrl): HttpUrl? {
        val hosts = System.getProperty("hosts")?.takeIf { it.isNotBlank() }?.toHttpUrl() ?: return null
        return url.newBuilder().scheme(hosts.scheme).host(hosts.host).port(hosts.port).build()
    }

    /** [url] opened for the callers that send through HttpURLConnection (media up- and downloads), sent as [toHosts] sends. */
    @JvmStatic
    fun open(url: String): HttpURLConnection {
        val meant = url.toHttpUrl()
        val sent = sentTo(meant) ?: return URL(url).openConnection() as HttpURLConnection
        return (sent.toUrl().openConnection() as HttpURLConnection).apply { setRequestProperty("X-Host", meant.host) }
    }

    // The read timeout leaves room for the chat server's long-poll sync (30 s) to answer.
    // A var: the tests hand the push server's requests to a local server.
    @JvmField
    var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(toHosts)
        .build()

    @JvmField
    val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    /** Rethrows the errors no pipeline may swallow (VM errors, thread death, linkage errors). */
    @JvmStatic
    fun throwIfFatal(error: Throwable) {
        when (error) {
            is VirtualMachineError -> throw error
            is ThreadDeath -> throw error
            is LinkageError -> throw error
        }
    }

    /** An error with nowhere left to go: handed to the thread's uncaught-exception handler. */
    @JvmStatic
    fun reportError(error: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
    }
}
