package actions

import android.content.Context
import app.chat.Chain
import model.PendingAction

/**
 * Clicks of app.signing.WalletComposables2's buttons, by kind (an R8 lambda group): 0 (built from a
 * pending action, kind 6) clears its dialog's state and runs the action with its context; 13 hands
 * the first state's value to the callback and clears the second state (kind 8); 16 opens an
 * address on its chain's block explorer (kind 13).
 */
class ClickActions(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Unit {
    /** Kind 6's button: the action, its dialog's state and the context. */
    constructor(action: PendingAction, state: c2.i1_2<Any?>, context: Context) : this(action, state, context, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                (second as c2.i1_2<Any?>).value = null
                (first as PendingAction).invoke(third as Context)
            }
            13 -> {
                (first as (Any?) -> Any?).invoke((second as c2.i1_2<Any?>).value)
                (third as c2.i1_2<Any?>).value = null
            }
            16 -> {
                val chain = second as Chain
                runCatching { (first as app.tasks.v0_2).openUri(explorerAddressUrl(chain) + (third as String)) }
            }
            else -> throw IllegalStateException("ClickActions kind $kind")
        }
    }

    /** The page of an address on [chain]'s block explorer, less the address (the explorers of HistoryParts' transaction links). */
    private fun explorerAddressUrl(chain: Chain): String = when (chain) {
        Chain.BITCOIN -> "https://blockstream.info/address/"
        Chain.ETHEREUM -> "https://etherscan.io/address/"
        Chain.SOLANA -> "https://solscan.io/account/"
        Chain.TRON -> "https://tronscan.org/#/address/"
        Chain.BNB -> "https://bscscan.com/address/"
        Chain.POLYGON -> "https://polygonscan.com/address/"
        Chain.ARBITRUM -> "https://arbiscan.io/address/"
        Chain.OPTIMISM -> "https://optimistic.etherscan.io/address/"
        Chain.BASE -> "https://basescan.org/address/"
        Chain.AVALANCHE -> "https://snowtrace.io/address/"
    }
}
