package app.chat

/** One member of a group: chat inbox, wallet address and role. */
data class GroupMember(
    @JvmField val inboxId: String,
    @JvmField val address: String,
    @JvmField val role: UserRole,
) {
    /** The member's chat user id ([inboxId]) under the name the remove and transfer actions read. */
    val id: String get() = inboxId

    /** [inboxId] under the name the member row hands to the contact lookup. */
    val name: String get() = inboxId
}
