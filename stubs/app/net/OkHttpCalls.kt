// Bridges for the OkHttp stand-ins (build/aliases/okhttp.txt): the forms the R8 names take that
// OkHttp 4 has in another shape. Hands on to OkHttp.
package app.net

import okhttp3.Request

object OkHttpCalls {
    /** `new u1_2(kind)`: a new request builder (the kind is R8's merged-class selector). */
    @JvmStatic
    fun requestBuilder(kind: Int): Request.Builder = Request.Builder()

    /** `new d0_2(builder)`: the request the builder holds. */
    @JvmStatic
    fun build(builder: Request.Builder): Request = builder.build()
}
