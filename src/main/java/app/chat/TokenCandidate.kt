package app.chat

/**
 * Plain value holder; equality compares contract, symbol and decimals together.
 */
data class TokenCandidate(val contract: String, val symbol: String, val decimals: Int)
