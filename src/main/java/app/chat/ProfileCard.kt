package app.chat

/** Profile details of a chat user. */
data class ProfileCard(
    val nick: String?,
    val country: String?,
    val region: String?,
    val bio: String?,
    val avatar: String?,
    val ts: Long,
    val h: String?,
)
