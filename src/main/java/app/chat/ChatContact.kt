package app.chat

/**
 * One address-book entry: the chat inbox id, the wallet addresses seen for it, the name the user
 * gave it, the installations known for it and, once linked, the chat user id.
 */
data class ChatContact(
    val inboxId: String,
    val addresses: List<String>,
    val localName: String?,
    val knownInstallations: List<String>,
    val userId: String?,
) {
    /** The name shown for the contact: the one the user gave it, else empty. */
    fun getDisplayName(): String = localName.orEmpty()
}
