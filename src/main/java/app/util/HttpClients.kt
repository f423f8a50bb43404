package app.util

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The app's shared HTTP client and the error helpers its reactive pipelines call: one OkHttp client
 * (connections and threads are pooled per client, so every caller shares this one) and the JSON
 * media type request bodies are sent as.
 */
object HttpClients {
    // The read timeout leaves room for the chat server's long-poll sync (30 s) to answer.
    // A var: the tests hand the push server's requests to a local server.
    @JvmField
    var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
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
