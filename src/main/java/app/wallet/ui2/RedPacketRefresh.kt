package app.wallet.ui2

import androidx.compose.runtime.MutableState
import app.chat.Chain
import app.chat.GasQuote
import app.chat.TokenInfo
import java.math.BigDecimal

// The red packet form's loads under the names its refresh (`balanceRefreshTask`) calls them by,
// with the states typed as it holds them.

/** [loadBalance]: the picked token's (else the native coin's) balance of [address]. */
@Suppress("UNCHECKED_CAST")
suspend fun refreshBalance(address: String?, chain: MutableState<Chain?>, token: MutableState<*>, balance: MutableState<*>) =
    loadBalance(address, chain, token as MutableState<TokenInfo?>, balance as MutableState<BigDecimal?>)

/** [loadQuote]: the fee quote for [count] shares, [quoteFailed] when it can't be had. */
@Suppress("UNCHECKED_CAST")
suspend fun refreshStatus(chain: MutableState<Chain?>, quoteFailed: MutableState<*>, count: Int, quote: MutableState<*>) =
    loadQuote(chain, quoteFailed as MutableState<Boolean>, count, quote as MutableState<GasQuote?>)
