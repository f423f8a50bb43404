package app.transfer

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.Chain
import app.chat.FeeEstimate
import app.chat.StableTokenInfo
import cc.solulu.wallet.MainActivity

/**
 * The send step in the form TransferLaunchAction builds and runs (its fields in that order), handing
 * on to the SendTransactionCoroutine function with the same states.
 */
class SendTransactionCoroutine(
    val activity: MainActivity?,
    val context: Context,
    val tokenSymbol: String,
    val addressState: MutableState<String>,
    val amountState: MutableState<String>,
    val feeState: MutableState<FeeEstimate?>,
    val chain: Chain,
    val token: StableTokenInfo?,
    val submittingState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val resultState: MutableState<String?>,
) {
    suspend fun run() = SendTransactionCoroutine(
        requireNotNull(activity), context, tokenSymbol, errorState, amountState, submittingState, chain, token,
        addressState, feeState, resultState,
    )
}
