package app.chat

/** The other id a peer is known by (inbox id ↔ user id), from the archive's id map. */
object PeerAliases {
    fun resolve(id: String): String? = ArchiveDatabase.linkedId(id)
}
