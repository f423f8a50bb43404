package app.lab

/**
 * Equality covers all four fields, so the same id with different timestamps gives distinct
 * candidates.
 */
data class Candidate(
    val id: String,
    val firstAttemptMs: Long?,
    val receivedAt: Long,
    val unreadable: Boolean
)
