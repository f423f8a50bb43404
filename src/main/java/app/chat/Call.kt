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
) {
    /** [id] and [isOutgoing] under the names the call code reads. */
    val callId: String get() = id
    val outgoing: Boolean get() = isOutgoing
}
