package app.chat

import java.math.BigInteger

/** The signed-in user's claim on a red packet; fields the relay leaves empty are null. */
data class ClaimStatus(
    val claimable: Int,
    val claimed: BigInteger?,
    val txHash: String?,
    val status: String?,
) {
    /** [claimed] under the name the claim reads. */
    val amount: BigInteger? get() = claimed
}
