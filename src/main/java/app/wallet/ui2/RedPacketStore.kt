package app.wallet.ui2

import app.chat.ClaimStatus
import app.chat.RedPacketCard
import app.chat.RedPacketStatus
import java.math.BigInteger

/** The red packet status cache and its refresh ([PageLoader]) under the name the cards use. */
typealias RedPacketStore = PageLoader

// The card's, the relay status's and the user's claim's fields under the names the red packet
// screens read them by.
val RedPacketCard.shares: Int get() = count
val RedPacketCard.isRandom: Boolean get() = random
val RedPacketCard.greeting: String get() = message.orEmpty()

/** The one address allowed to claim the packet ([RedPacketCard.exclusive]), or null when anyone may. */
val RedPacketCard.reservedFor: String? get() = exclusive

val RedPacketStatus.total: Int get() = count
val RedPacketStatus.myClaim: ClaimStatus? get() = me
val RedPacketStatus.claim: ClaimStatus? get() = me

/** The relay's claim code ([ClaimStatus.claimable]: 0 may claim, 5 claimed). */
val ClaimStatus.state: Int get() = claimable
val ClaimStatus.amount: BigInteger? get() = claimed

/** Sets the claim's busy flag. */
internal fun setClaiming(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
    state.value = value
}
