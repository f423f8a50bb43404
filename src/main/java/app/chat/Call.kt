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
    /** [id], [isOutgoing] and [name] under the names the call code reads. */
    val callId: String get() = id
    val outgoing: Boolean get() = isOutgoing
    val peerName: String get() = name
}

/** The form the signal handler builds an incoming call in: its conversation is [groupConvId]. */
fun Call(
    callId: String, groupConvId: String, peerInboxId: String, peerAddress: String,
    outgoing: Boolean, key: String?, peerName: String,
): Call = Call(callId, groupConvId, peerInboxId, peerAddress, outgoing, key.orEmpty(), peerName)
