package app.signing

import cc.solulu.wallet.MainActivity
import kotlinx.coroutines.CoroutineScope

// Sends the transaction of a pending eth_sendTransaction request.
class SessionRequestHandler(
    private val activity: MainActivity,
    private val request: ContinuationHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws a ClassCastException unless the holder is a BindContinuation.
        val pending = request as BindContinuation
        WalletConnectHandler.handleSendTransaction(activity, pending.transaction, pending.sessionRequest, AccessListItem(15))
    }
}
