package app.chat

/** The chat inbox id under the name the push registration reads it by: [ChatStore2]'s, "" when none. */
object InboxStore {
    @JvmStatic
    fun inboxId(): String = ChatStore2.getInboxId().orEmpty()
}
