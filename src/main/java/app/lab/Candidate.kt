package app.lab

/**
 * Equality covers all four fields, so the same id with different timestamps gives distinct
 * candidates.
 */
data class Candidate(
    val id: String,
    @JvmField val firstAttemptMs: Long?,
    val receivedAt: Long,
    @JvmField val unreadable: Boolean
) {
    /** The id (the cached file's path) under the names the eviction and its order read. */
    val path: String get() = id
    val eventId: String get() = id
}
