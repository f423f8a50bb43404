package app.chat

data class ArchivedMessage(
    val id: String,
    val roomId: String,
    val ts: Long,
    val sender: String,
    val senderAddress: String,
    val mine: Boolean,
    val kind: String,
    val body: String?,
    val replyTo: String?,
    val attachment: Attachment?,
    val redPacket: String?,
    val callLog: String?,
    val deletedByAuthor: Boolean?,
    val reactions: List<*>,
    val source: String,
    val clientId: String?
) {
    /**
     * Returns a copy with only roomId replaced; every other field, including reactions, carries
     * over unchanged.
     */
    fun withRoomId(
        roomId: String
    ) = copy(roomId = roomId)
}

/** The name ChatStore.kt parses an archived message under. */
typealias ChatMessage = ArchivedMessage

/** A reaction on an archived message: the same emoji, count and mine flag the chat screens show. */
typealias Reaction = app.wallet.ui2.ReactionSummary
