// Stand-in for OkHttp 4's okhttp3.Request.Builder (served) under the R8 name PushRequest uses: an
// alias (build/aliases/okhttp.txt); its kind-taking constructor is a bridge making a new builder
// (app.net.OkHttpCalls.requestBuilder); `X` url, `L` post.
package app.call

class u1_2(kind: Int) {
    fun X(url: String): u1_2 = this
    fun L(body: app.ui3.ec_2): u1_2 = this

    // t1.p kind 2 reads a subscription source `s` from a class that the same short name stands for
    // there (not the builder, which has none): declared so that the group compiles; never set.
    @JvmField val s: Any? = null
}
