/*
 * Carries a red packet's status as one immutable value: BigInteger amounts, claim counts, expiry,
 * the claims list and a nullable me, which claim returns.
 */
package app.chat

import java.math.BigInteger

data class RedPacketStatus(
    val status: String,
    val creator: String,
    val token: String,
    val amount: BigInteger,
    val count: Int,
    val claimed: Int,
    val remaining: BigInteger,
    val random: Boolean,
    val allowedClaimer: String,
    val expireAt: Long,
    val claims: List<Claim>,
    val me: ClaimStatus?,
) {
    /** [me] under the name the claim reads. */
    val claim: ClaimStatus? get() = me
}
