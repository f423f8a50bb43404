package app.chat

/**
 * country, region and bio may be null; ts, hasAvatar and h are always set.
 */
data class Entry(
    val country: String?,
    val region: String?,
    val bio: String?,
    val ts: Long,
    val hasAvatar: Boolean,
    val h: String,
)
