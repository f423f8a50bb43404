package app.helpers

import androidx.compose.runtime.State

/** Helpers R8 outlined from the screens' lowered code. */
object StateReads {
    /**
     * The value of [state], read inside the column of [modifier] (WalletContentLambda's total:
     * whether the balances are updating). [changed] and [composer] are the caller's.
     */
    @JvmStatic
    fun readState(modifier: Any?, changed: Int, composer: Any?, state: State<*>): Any? = state.value
}
