/*
 * Immutable bundle of a shared-session count, a send timestamp, event JSON and a token.
 */
package app.lab

internal class SessionCredential(val sharedSessions: Int, val sendTs: Long, val eventJson: String, val authorizedToken: String)
