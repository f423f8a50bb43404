/*
 * Pending request holding only a site name; @JvmField exposes it as a plain field.
 */
package app.signing

data class BlockedTransfer(@JvmField val siteName: String) : PendingRequest
