package app.chat

/**
 * country, region and bio may be null; ts, hasAvatar and hash are always set.
 */
data class ProfileEntry(
    val country: String?,
    val region: String?,
    val bio: String?,
    val ts: Long,
    val hasAvatar: Boolean,
    val hash: String,
) {
    /** [country] under the name the contact page reads. */
    val countryCode: String? get() = country

    /** [region] under the name the contact page reads. */
    val regionCode: String? get() = region
}

/**
 * Either peer field may be null; allowed is stored separately.
 */
internal data class PeerEntry(
    val name: String,
    val peerInboxId: String?,
    val peerAddress: String?,
    val allowed: Boolean
)
