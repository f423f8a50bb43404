/*
 * Pairs a token's symbol with its decimal count.
 */
package app.chat

data class TokenMetadata(
    val symbol: String,
    val decimals: Int,
)
