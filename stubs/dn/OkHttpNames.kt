// Stand-ins for OkHttp 4 (com.squareup.okhttp3:okhttp, served) under the R8 names the chat files
// use: aliases (build/aliases/okhttp.txt), so at run time the values are OkHttp's own. Only the
// members called, each renamed to OkHttp's (or, for Request's builder constructor, a bridge in
// app.net.OkHttpCalls).
package dn

/** okhttp3.MediaType. */
class x_2 private constructor()

/** okhttp3.OkHttpClient.Builder: `a` connectTimeout, `b` readTimeout. */
class a0_2 {
    fun a(timeout: Long, unit: java.util.concurrent.TimeUnit): a0_2 = this
    fun b(timeout: Long, unit: java.util.concurrent.TimeUnit): a0_2 = this
}

/**
 * okhttp3.OkHttpClient (built from its builder, or with the defaults: app/rtc/NewInstanceSupplier.kt);
 * a subclass here so Kotlin callers see its members.
 */
class b0_2 : okhttp3.OkHttpClient {
    @Suppress("UNUSED_PARAMETER")
    constructor(builder: a0_2) : super()

    constructor() : super()
}

/** okhttp3.Request, built from its builder (a call of `Request.Builder.build()`). */
class d0_2(builder: app.call.u1_2)

/** okhttp3.Response: `X0` isSuccessful, `O0` body, `Y` code. */
class i0_2 private constructor() : java.io.Closeable {
    val X0: Boolean get() = false
    val O0: ResponseBody? get() = null
    val Y: Int get() = 0
    override fun close() {}
}

/** okhttp3.ResponseBody: `w` string(). */
class ResponseBody private constructor() {
    fun w(): String = ""
}

/** okhttp3.WebSocket (the socket BitInterleave's listener methods take). */
interface p0_2
