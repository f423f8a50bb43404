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
    /** The name the contact picker shows: the one the user gave, else the first wallet address. */
    val displayName: String
        @JvmName("displayName") get() = localName?.takeIf { it.isNotEmpty() } ?: addresses.firstOrNull().orEmpty()

    /** The name the user gave the contact, under the name the rename dialog reads. */
    val label: String? get() = localName

    /** The contact's first wallet address ("" with none), as the transfer's contact pick reads it. */
    val address: String get() = addresses.firstOrNull().orEmpty()

    /** [displayName] in the call form other screens use. */
    fun getDisplayName(): String = displayName

    /** What a search for this contact's chat runs on: its first wallet address ([address]). */
    val phrase: String get() = address

    /** [inboxId] under the name the contact page's effects read it by. */
    val peer: String get() = inboxId

    /** [address] in the call form the contact page's effects use. */
    fun peerAddress(): String = address

    /** The address a contact picked from the list fills in ([address]), as an.SemanticsCallback kind 26 reads it. */
    val resolved: String get() = address
}

/** [ChatContact] under the name the contact page's effects (RoomSyncTask cases 6, 7) cast it to. */
typealias ChatStoreEntry = ChatContact
