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

    /** The other two requests' answers under the names their continuations call. */
    companion object {
        /** A personal_sign request ([DirectRequest]). */
        suspend fun handleRequest(
            activity: MainActivity?, sessionRequest: com.valtatix.walletkit.client.Wallet.Model.SessionRequest, onMessage: (String) -> Unit,
        ) = WalletConnectHandler.handlePersonalSign(activity, onMessage, sessionRequest)

        /** A typed-data request ([PayloadRequest]) with its parsed payload. */
        suspend fun handleParsedRequest(
            activity: MainActivity?, payload: wallet.signing.TypedData,
            sessionRequest: com.valtatix.walletkit.client.Wallet.Model.SessionRequest, onMessage: (String) -> Unit,
        ) = WalletConnectHandler.handleTypedDataSign(activity, onMessage, payload, sessionRequest)
    }
}
