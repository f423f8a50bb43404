/*
 * Runs as a suspending lambda that ignores its scope, casts sessionData to PayloadRequest and
 * passes its payload and session request to SessionRequestHandler.handleParsedRequest with
 * RequestCallbacks(6).
 */
package app.signing

import cc.solulu.wallet.MainActivity

import com.valtatix.walletkit.client.Wallet

import kotlinx.coroutines.CoroutineScope

import payloads.RequestPayload

/**
 * Hands the payload and session request of a [PayloadRequest] to [SessionRequestHandler].
 */
class RespondSessionContinuation(val activity: MainActivity, val sessionData: PendingRequest) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any other PendingRequest type makes this cast throw ClassCastException.
        val request = sessionData as PayloadRequest
        val payload: RequestPayload = request.payload
        val sessionRequest: Wallet.Model.SessionRequest = request.sessionRequest
        SessionRequestHandler.handleParsedRequest(activity, payload, sessionRequest, RequestCallbacks(6))
    }
}
