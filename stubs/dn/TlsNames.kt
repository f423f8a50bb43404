// Stand-ins for OkHttp internals that R8 merged into `app.ui.DispatchAction` kind 3 (the TLS
// connect's pin check: the pinner's chain cleaner over the handshake's certificates for the
// address's host). Nothing in the app builds that kind (OkHttp runs its own); never hold a value.
package dn

/** The certificate pinner: `b` its chain cleaner. */
class h_2 private constructor() {
    @JvmField var b: ChainCleaner? = null
}

/** The certificate chain cleaner: `c(host, chain)`. */
abstract class ChainCleaner {
    abstract fun c(host: String, chain: Any?): Any?
}

/** The handshake: `a()` its peer certificates. */
class r_2 private constructor() {
    fun a(): Any? = null
}

/** The address: `h` its URL, whose `d` is the host. */
class a_2 private constructor() {
    @JvmField val h: HostUrl = HostUrl("")
}

class HostUrl(@JvmField val d: String)
