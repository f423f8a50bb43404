/*
 * Records one claim: recipient, optional amount and hash, status, timestamp.
 */
package app.chat

import java.math.BigInteger

data class Claim(
    val recipient: String,
    val amount: BigInteger?,
    val txHash: String?,
    val status: String,
    val at: Long,
)
