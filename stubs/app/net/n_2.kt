// Stand-in for OkHttp 4's okhttp3.internal.connection.RealCall (served) under the R8 name PushRequest
// uses: an alias (build/aliases/okhttp.txt); `f` is execute().
package app.net

class n_2(client: okhttp3.OkHttpClient, request: dn.d0_2, forWebSocket: Boolean) {
    fun f(): dn.i0_2 = throw UnsupportedOperationException()
}
