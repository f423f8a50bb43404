package app.chat

import java.math.BigInteger

/**
 * maxTotalCost example: feeWei 1000, gasWei 50 gives 1020 + 1 + 50 = 1071; division floors.
 */
data class GasQuote(
    val feeWei: BigInteger,
    val gasWei: BigInteger,
    val gasPrice: BigInteger,
) {
    /** feeWei with a 2 % buffer, plus one, plus gasWei. */
    val maxTotalCost: BigInteger
        get() = (feeWei * BigInteger.valueOf(102L)) / BigInteger.valueOf(100L) +
            BigInteger.ONE + gasWei

    /** The whole fee in native wei: service fee plus gas. */
    val totalWei: BigInteger get() = feeWei + gasWei

    override fun toString(): String = "Quote(feeWei=$feeWei, gasWei=$gasWei, gasPrice=$gasPrice)"
}
