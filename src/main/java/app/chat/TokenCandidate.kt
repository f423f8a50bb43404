package app.chat

/**
 * Plain value holder; equality compares contract, symbol and decimals together.
 */
data class TokenCandidate(val contract: String, val symbol: String, val decimals: Int) {
    /** [symbol] under the name the add-token confirmation reads. */
    val key: String get() = symbol

    /** [decimals] under the name the add-token confirmation reads. */
    val detail: Int get() = decimals
}
