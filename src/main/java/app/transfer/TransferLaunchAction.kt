/*
 * Turns a send request into a click handler. The object is itself a no-argument function, so it
 * can be passed straight to a button's onClick. Each call launches a new coroutine in the given
 * scope that builds a SendTransactionCoroutine from the held values and runs it.
 */
package app.transfer

import android.content.Context

import androidx.compose.runtime.MutableState

import cc.solulu.wallet.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.chat.Chain
import app.chat.FeeEstimate
import app.chat.StableTokenInfo

class TransferLaunchAction(
    val scope: CoroutineScope,
    val activity: MainActivity?,
    val context: Context,
    val tokenSymbol: String,
    val addressState: MutableState<String>,
    val amountState: MutableState<String>,
    val feeState: MutableState<FeeEstimate?>,
    val assetType: Chain,
    val tokenInfo: StableTokenInfo?,
    val submittingState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val resultState: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The state holders are passed, not their values, so the send works on the screen's
            // live state rather than on a copy taken at click time.
            val sendCoroutine = SendTransactionCoroutine(
                activity,
                context,
                tokenSymbol,
                addressState,
                amountState,
                feeState,
                assetType,
                tokenInfo,
                submittingState,
                errorState,
                resultState
            )
            sendCoroutine.run()
        }
    }
}
