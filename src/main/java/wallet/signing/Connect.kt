package wallet.signing

/**
 * Pending connect request, carrying only its id and web context.
 */
data class Connect(
    override val id: Int,
    override val ctx: WebRequestContext,
) : PendingRequest {
    /** [ctx] under the name the lowered dialog text reads the site by. */
    val site: WebRequestContext get() = ctx
}
