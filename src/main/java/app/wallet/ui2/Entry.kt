package app.wallet.ui2

import app.chat.ChatContact

data class Entry(@JvmField val contact: ChatContact, val name: String) {
    /**
     * Empty string when the contact has no addresses; never null.
     */
    val address: String get() = contact.addresses.firstOrNull() ?: ""

    /** The contact's inbox id, the key the list's scroll positions are kept by. */
    val id: String get() = contact.inboxId
}
