package app.chat

/** Unified conversation item for the chat list. */
data class ChatThread(
    val id: String,
    @JvmField val subject: ThreadSubject,
    val lastMessage: String,
    val lastAtMs: Long,
    val lastSenderInboxId: String,
    @JvmField val isUnread: Boolean,
    /** True when this thread has at least one unclaimed red packet. */
    val hasClaimableRedPacket: Boolean,
    @JvmField val isRequest: Boolean,
    @JvmField val isBlocked: Boolean,
) {
    /** The thread's id under the name most callers read. */
    @JvmField val threadId: String = id

    /** [lastSenderInboxId], [lastAtMs] and [isUnread] as the chat list's summary reads them. */
    val lastSenderId: String get() = lastSenderInboxId
    val lastMessageAt: Long get() = lastAtMs
    val unread: Boolean get() = isUnread

    /** The subject as a group subject, or null. */
    val group: GroupSubject? get() = subject as? GroupSubject

    /** [group] in the call form the leave action uses. */
    fun groupInfo(): GroupInfo? = group

    /** [group] in the call form a message's invite card uses. */
    fun group(): GroupInfo? = group

    /** [group] under the name the invite sheet's join button reads. */
    fun membership(): GroupInfo? = group

    /** A blocked chat takes no new messages: its rows show no send times. */
    val isReadOnly: Boolean get() = isBlocked

    /** The subject as a direct subject, or null. */
    val direct: DirectSubject? get() = subject as? DirectSubject

    /** The direct chat's subject (its peer), or null: the form the contact page reads it in. */
    fun getGroupSubject(): DirectSubject? = direct

    /** [direct] in the call form the chat rows use. */
    fun directInfo(): DirectSubject? = direct

    /** [lastMessage] under the name the message request row reads. */
    val preview: String get() = lastMessage

    /** [direct] in the call form the chat header uses. */
    fun directPeer(): DirectSubject? = direct

    /**
     * This user's own entry among the thread's members as last synced (the seat a group call join
     * names), or null when it is not listed.
     */
    fun primaryEntry(): GroupMember? {
        val me = ChatStore2.getInboxId() ?: return null
        return ChatStore2.groupMembers(id).firstOrNull { it.inboxId == me }
    }

    /**
     * Whom the thread is with: a group's [GroupInfo] (the chat row tells groups by it), a direct
     * chat's peer inbox id (the room sync finds a peer's thread by it).
     */
    val peer: Any? get() = group ?: direct?.peerInboxId
}
