package app.chat

import java.math.BigDecimal

/** A balance held on one chain. */
data class AssetBalance(
    val chain: Chain,
    /** Display label. */
    val symbol: String,
    /** The token, or null when there is none. */
    val token: StableTokenInfo?,
    val amount: BigDecimal,
    val usdPrice: BigDecimal,
    /** Live balance fetch failed. */
    val fetchFailed: Boolean,
) {

    /** The token's key, or the chain's native symbol when there is no token. */
    fun displaySymbol(): String = token?.lookupKey() ?: chain.symbol

    /**
     * Price times amount. BigDecimal adds the scales, e.g. 2.50 × 1.0 = 2.500, so compare results
     * with compareTo, not equals.
     */
    @get:JvmName("totalUsd")
    val totalUsd: BigDecimal get() = amount.multiply(usdPrice)

    /** [totalUsd] under the name the balance load sorts by. */
    val usdValue: BigDecimal get() = totalUsd

    /** [usdPrice] under the name the balance progress (ValueMapper kind 15) reads. */
    val price: BigDecimal get() = usdPrice

    /** A balance whose live fetch failed ([fetchFailed]): the progress writes only live ones back. */
    val isCached: Boolean get() = fetchFailed

    /** A copy with a new amount and price, in the progress' parameter names. */
    fun copy(amount: BigDecimal, price: BigDecimal): AssetBalance = copy(amount = amount, usdPrice = price)

    companion object {

        init {
            // Initialise the known token list together with this class.
            StableTokenInfo.knownTokens
        }
    }
}
