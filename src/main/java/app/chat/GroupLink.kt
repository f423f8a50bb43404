package app.chat

data class GroupLink(
    val groupId: String,
    val by: String,
    val name: String,
    val token: String
) {
    /**
     * With an empty token there is no room id.
     */
    val toRoomId: String? get() = if (token.isEmpty()) null else "!$groupId:links.example"

    /** The group id and room id under the names a chat message's invite card reads. */
    val id: String get() = groupId

    fun resolvedId(): String? = toRoomId

    /**
     * Without a token the link carries by with any leading "0x" removed; otherwise the token is
     * appended unencoded.
     */
    fun toShareUrl(): String = if (token.isEmpty())
        "https://links.example/g/${SessionScope.encode(groupId)}?by=${SessionScope.encode(by.removePrefix("0x"))}"
    else
        "https://links.example/g/${SessionScope.encode(groupId)}?t=$token"

    /** The share link (`app.ui.DispatchAction` kind 12, the group's share text). */
    fun link(): String = toShareUrl()

    override fun toString(): String =
        "GroupLink(groupId=$groupId, by=$by, name=$name, token=$token)"

    companion object {
        val groupLinkPattern = Regex("https?://(?:www\\.)?links\\.example/g/([A-Za-z0-9_\\-]+)(?:\\?([^\\s]*))?", RegexOption.IGNORE_CASE)
        val deepLinkPattern = Regex("exampleapp://group\\?[^\\s]+", RegexOption.IGNORE_CASE)
        /**
         * Group ids are 8 to 128 letters, digits, underscores or hyphens.
         */
        val groupIdPattern = Regex("^[A-Za-z0-9_\\-]{8,128}$")
        val hexPattern = Regex("^[0-9a-fA-F]+$")
    }
}

/** The group link under the name ChatActionLambda's invite cases (21, 24, 25) use. */
typealias Wallet = GroupLink
