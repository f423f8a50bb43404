package app.lab

/**
 * Not a data class, so instances compare by identity, not fields.
 */
internal class SessionCredential(val retries: Int, val expiresAt: Long, val sessionId: String, val credential: String)
