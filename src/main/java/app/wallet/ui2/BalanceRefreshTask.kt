/*
 * Refreshes wallet data in order: first the balance, then the fee and limit, then the status.
 * Nothing is fetched while no session chain is set.
 */
package app.wallet.ui2

import app.callbacks.MutableState
import app.chat.BalanceSource
import app.chat.Chain
import java.math.BigDecimal

/** Fetches the balance and then refreshes the dependent state, if a session is present. */
internal suspend fun balanceRefreshTask(
    sessionState: MutableState<Chain?>,
    balanceOutState: MutableState<BigDecimal?>,
    walletAddress: String,
    feeState: MutableState<Any?>,
    limitState: MutableState<Any?>,
    statusState: MutableState<Any?>,
    mode: Int,
    errorState: MutableState<Any?>,
) {
    // With no session, every state is left as it is.
    if (sessionState.value == null) return
    balanceOutState.value = BalanceSource.fetchBalance()
    refreshBalance(walletAddress, sessionState, feeState, limitState)
    refreshStatus(sessionState, statusState, mode, errorState)
}
