package app.chat

/**
 * aliases defaults to empty, so a Dm can be built from the inbox id and address alone.
 */
data class Dm(
    val peerInboxId: String,
    val peerAddress: String,
    val aliases: List<String> = emptyList(),
) : GroupItem {
    /** [peerInboxId] under the name the chat header's highlight reads. */
    val peerId: String get() = peerInboxId

    /** [peerAddress] under the name the red packet send reads. */
    val address: String get() = peerAddress

    /** [peerInboxId] under the name the chat rows hand to the contact lookup as the inbox id. */
    val name: String get() = peerInboxId
}
