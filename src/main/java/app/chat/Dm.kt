package app.chat

/**
 * aliases defaults to empty, so a Dm can be built from the inbox id and address alone.
 */
data class Dm(
    val peerInboxId: String,
    val peerAddress: String,
    val aliases: List<String> = emptyList(),
) : GroupItem
