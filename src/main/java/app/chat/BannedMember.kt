package app.chat

/**
 * Pairs an inbox id with its address; equality compares both fields.
 */
data class BannedMember(
    val inboxId: String,
    val address: String,
) {
    /** The inbox id under the name the blocklist row reads it by. */
    val id: String get() = inboxId
}
