/*
 * Holds a claim's status, transaction hash and optional amount.
 */
package app.chat

import java.math.BigInteger

data class ClaimResult(
    val status: String,
    val txHash: String,
    val amount: BigInteger?,
)
