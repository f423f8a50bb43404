package wallet.signing

data class WebOrigin(val scheme: String, val host: String, val port: Int) {
    /** [host] in the call form the lowered dialog text uses. */
    fun name(): String = host

    /** The origin as the dialogs name the site (the typed-data sheet's title): its host. */
    fun displayName(): String = host

    /** Bare origin form (scheme://host[:port]) with the default port omitted. */
    fun toUrlString(): String {
        val defaultPort = if (scheme == "https") 443 else 80
        return if (port == defaultPort) "$scheme://$host" else "$scheme://$host:$port"
    }
}
