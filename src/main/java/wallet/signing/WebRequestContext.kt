package wallet.signing

/**
 * Ties a request to a web view id, its origin and a generation number.
 */
data class WebRequestContext(
    val webId: Int,
    val origin: WebOrigin,
    val generation: Int,
) {
    /** [origin] under the name the lowered dialog text reads it. */
    val peer: WebOrigin get() = origin

    /** [origin] under the name the typed-data sheet reads it. */
    val domain: WebOrigin get() = origin
}
