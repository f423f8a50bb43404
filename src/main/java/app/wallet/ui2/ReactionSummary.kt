/*
 * Holds one emoji with its count and a flag marking it as mine.
 */
package app.wallet.ui2

public data class ReactionSummary(val emoji: String, val count: Int, val mine: Boolean)
