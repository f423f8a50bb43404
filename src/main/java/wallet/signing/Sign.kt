package wallet.signing

/**
 * Pending request to sign a plain message from a web context.
 */
data class Sign(
    override val id: Int,
    override val ctx: WebRequestContext,
    val message: String,
) : PendingRequest {
    /** [message] under the name the lowered dialog text reads it. */
    val payload: String get() = message
}
