/*
 * Confirms a send with biometrics, then runs it on the IO dispatcher and reports the outcome
 * through the caller's state holders.
 */
package app.transfer

import android.content.Context
import androidx.compose.runtime.MutableState
import app.pin.BiometricAuthenticator
import app.pin.SigningResultStatus
import blockchain.Chain
import app.chat.FeeEstimate
import blockchain.WalletAccount
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.localizedString
import transactions.sendTransaction
import java.math.BigInteger

/** Asks for biometric confirmation, then sends the transaction on the IO dispatcher. */
internal suspend fun SendTransactionCoroutine(act: MainActivity, ctx: Context, symbol: String, errorState: MutableState<String?>, amountState: MutableState<String>, sending: MutableState<Boolean>, network: Chain, wallet: WalletAccount, addressState: MutableState<String>, feeEstimateState: MutableState<FeeEstimate?>, resultState: MutableState<String?>) {
        // Clearing first means a cancelled prompt leaves no stale message.
        errorState.value = null
        val auth = BiometricAuthenticator.authenticate(act, localizedString(R.string.confirm_sending, amountState.value, symbol))
        // A cancelled prompt returns silently. Any other failure shows its message, or a fallback
        // when that message is empty. Sending is never set on this path.
        if (!auth.isSuccess()) { if (auth.status != SigningResultStatus.CANCELLED) { val message = auth.message; errorState.value = if (message.isEmpty()) localizedString(R.string.authentication_failed) else message }; return }
        sending.value = true
        // State values are read before switching dispatchers, and a missing estimate sends a
        // gasPrice of zero. runCatching turns anything thrown into a failure result.
        val result = runCatching { val address = addressState.value; val amount = amountState.value; val gasPrice = feeEstimateState.value?.gasPrice ?: BigInteger.ZERO; withContext(Dispatchers.IO) { sendTransaction(address, network, ctx, wallet, amount, gasPrice) } }
        result.onSuccess { resultState.value = it }.onFailure { errorState.value = it.message ?: localizedString(R.string.send_failed) }
        // Reset after either outcome, so the button shows its label again.
        sending.value = false
}
