package app.chat

/**
 * Equality compares all eight fields, including key and name. [roomId] is the chat room the
 * signals go to: the conversation unless a call announced by push names its own room.
 */
data class Call(
    val callId: String,
    val conversationId: String,
    val peerInboxId: String,
    val peerAddress: String,
    val outgoing: Boolean,
    val key: String,
    val peerName: String,
    val roomId: String = conversationId,
) {
    /** [callId], [outgoing] and [peerName] under the other names the call code reads. */
    val id: String get() = callId
    val isOutgoing: Boolean get() = outgoing
    val name: String get() = peerName
}

/** The form the signal handler builds an incoming call in: its conversation is [groupConvId]. */
@JvmName("callFromSignal")
fun Call(
    callId: String, groupConvId: String, peerInboxId: String, peerAddress: String,
    outgoing: Boolean, key: String?, peerName: String,
): Call = Call(callId, groupConvId, peerInboxId, peerAddress, outgoing, key.orEmpty(), peerName)

/**
 * The form the push handler builds a ringing call in, before the invite names its id: the
 * direction flag is its fifth argument (false: the call rings here), signals go to [roomId].
 */
@JvmName("callFromPush")
fun Call(
    conversationId: String, roomId: String, peerInboxId: String, peerAddress: String,
    incoming: Boolean, callId: String?, peerName: String?,
): Call = Call(callId.orEmpty(), conversationId, peerInboxId, peerAddress, incoming, "", peerName.orEmpty(), roomId)
