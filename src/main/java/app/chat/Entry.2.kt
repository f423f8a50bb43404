package app.chat

/**
 * Either peer field may be null; allowed is stored separately.
 */
internal data class Entry(
    val name: String,
    val peerInboxId: String?,
    val peerAddress: String?,
    val allowed: Boolean
)
