/*
 * Claims a red packet for a wallet as a suspend block and reports the outcome through three state
 * holders. It encodes the claim, runs RelayCoroutine on the IO dispatcher, and finishes at once on
 * a confirmed result with an amount. Otherwise it polls RedPacketStore up to 20 times, 3 seconds
 * apart, for the claimed amount. setClaiming(busyState, false) runs on every exit path except
 * cancellation.
 */
package app.wallet.ui2

import app.call.RelayCoroutine
import app.chat.ClaimResult
import app.chat.RedPacketCard
import app.chat.RedPacketContract
import app.resources.StringResources
import cc.solulu.wallet.R
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RedPacketClaim(
    val card: RedPacketCard,
    val wallet: String,
    val claimedState: c2.i1_2<BigDecimal?>,
    val busyState: c2.i1_2<Boolean>,
    val statusState: c2.i1_2<String?>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * StateActionTask kind 8's form: the states as its lambda group holds them (claimed amount,
     * busy flag, status text), then the completion (null).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        card: RedPacketCard,
        wallet: String,
        claimedState: app.callbacks.i1_2<Any?>,
        busyState: app.callbacks.i1_2<Any?>,
        statusState: app.callbacks.i1_2<Any?>,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(
        card,
        wallet,
        claimedState as c2.i1_2<BigDecimal?>,
        busyState as c2.i1_2<Boolean>,
        statusState as c2.i1_2<String?>,
    )

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val claimData = RedPacketContract.encodeClaim(card.claimCode, card.id, wallet)
            // The result is cast to ClaimResult, so any other result type throws
            // ClassCastException and lands in the catch below.
            val result = withContext(
                Dispatchers.IO,
                RelayCoroutine(card.id, wallet, claimData, 5),
            ) as ClaimResult
            // A confirmed status with a null amount does not return here; it falls through to the
            // polling loop.
            if (result.status == "confirmed") {
                val amount = result.amount
                if (amount != null) {
                    claimedState.value = RedPacketContract.toDecimalAmount(card.decimals, amount)
                    setClaiming(busyState, false)
                    RedPacketStore.refresh(card, true)
                    return
                }
            }
            // Not confirmed yet: poll the packet status for the claimed amount.
            for (attempt in 0 until 20) {
                delay(3000L)
                RedPacketStore.refresh(card, true)
                // This is null when RedPacketStore has no status for this id or no claim amount
                // yet, and in that case the loop keeps waiting.
                val claimed = RedPacketStore.statusById[card.id]?.claim?.amount
                if (claimed != null) {
                    claimedState.value = RedPacketContract.toDecimalAmount(card.decimals, claimed)
                    setClaiming(busyState, false)
                    return
                }
            }
            // Reached after 20 polls, about 60 seconds of delay, with no amount found;
            // claimedState is left unchanged.
            setClaiming(busyState, false)
            statusState.value = StringResources.getString(R.string.red_packet_claim_submitted)
        } catch (e: Exception) {
            // Cancellation is rethrown before setClaiming runs, so the coroutine stops without
            // touching the states.
            if (e is CancellationException) {
                throw e
            }
            setClaiming(busyState, false)
            // Falls back to toString when the exception has no message.
            statusState.value = e.message ?: e.toString()
            RedPacketStore.refresh(card, true)
        }
    }
}
