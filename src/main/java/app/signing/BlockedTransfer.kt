package app.signing

/**
 * A pending request that carries only the site name.
 */
data class BlockedTransfer(val siteName: String) : PendingRequest
