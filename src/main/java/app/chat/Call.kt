package app.chat

/**
 * Equality compares all seven fields, including key and name.
 */
data class Call(
    val id: String,
    val conversationId: String,
    val peerInboxId: String,
    val peerAddress: String,
    val isOutgoing: Boolean,
    val key: String,
    val name: String
)
