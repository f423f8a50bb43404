/*
 * Holds a red packet's state: creator, expiry, claim counts, token, key, permitted claimer, and
 * total and remaining amounts.
 */
package app.chat

import java.math.BigInteger

data class RedPacket(
    val creator: String,
    val expireAt: Long,
    val count: Int,
    val claimed: Int,
    val random: Boolean,
    val token: String,
    val publicKey: String,
    val allowedClaimer: String,
    val amount: BigInteger,
    val remaining: BigInteger,
) {
    /**
     * Prints under the name OnChainPacket, with fields in constructor order.
     */
    override fun toString(): String =
        "OnChainPacket(creator=$creator, expireAt=$expireAt, count=$count, claimed=$claimed, " +
            "random=$random, token=$token, publicKey=$publicKey, allowedClaimer=$allowedClaimer, " +
            "amount=$amount, remaining=$remaining)"
}
