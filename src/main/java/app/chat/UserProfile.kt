package app.chat

// User profile: country / region / bio.
data class UserProfile(
    val country: String?,
    val region: String?,
    val bio: String,
    val updatedAt: Long,
) {
    /**
     * No-arg form: no country or region, empty bio, updatedAt 0.
     */
    constructor() : this(null, null, "", 0)

    override fun toString(): String =
        "Stored(country=$country, region=$region, bio=$bio, updatedAt=$updatedAt)"
}

/** The name ChatStore.kt reads the user's own stored profile under. */
typealias MyProfile = UserProfile
