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

/**
 * The form the push-started incoming call ([IncomingCallHandler]) builds it in, field for field in
 * the class's order: [conversationId] the call's id, [roomId] its conversation, [incoming] the
 * outgoing flag, [callId] the media key (empty until the invite brings it), [peerName] the name.
 */
@JvmName("pushedCall")
fun Call(
    conversationId: String, roomId: String, peerInboxId: String?, peerAddress: String?,
    incoming: Boolean, callId: String, peerName: String,
): Call = Call(
    id = conversationId, conversationId = roomId, peerInboxId = peerInboxId.orEmpty(), peerAddress = peerAddress.orEmpty(),
    isOutgoing = incoming, key = callId, name = peerName,
)

/** [Call.copy] in the push handler's names: [callId] is the media key, [peerName] the name. */
fun Call.copy(callId: String, peerInboxId: String, peerAddress: String, peerName: String): Call =
    copy(key = callId, peerInboxId = peerInboxId, peerAddress = peerAddress, name = peerName)
