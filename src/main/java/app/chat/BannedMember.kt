package app.chat

/**
 * Pairs an inbox id with its address; equality compares both fields.
 */
data class BannedMember(
    val inboxId: String,
    val address: String,
)
