package app.chat

/** One member of a group: chat inbox, wallet address and role. */
data class GroupMember(
    val inboxId: String,
    val address: String,
    val role: UserRole,
)
