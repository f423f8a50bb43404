/*
 * Runs as a suspending lambda that ignores its scope, casts the pending request to DirectRequest
 * and passes that request's session request to SessionRequestHandler.handleRequest with
 * RequestCallbacks(3).
 */
package app.signing

import cc.solulu.wallet.MainActivity

import com.valtatix.walletkit.client.Wallet

import kotlinx.coroutines.CoroutineScope

/**
 * Hands the session request of a [DirectRequest] to [SessionRequestHandler].
 */
class ApproveSessionContinuation(val activity: MainActivity, val request: PendingRequest) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sessionRequest: Wallet.Model.SessionRequest = (request as DirectRequest).sessionRequest
        SessionRequestHandler.handleRequest(activity, sessionRequest, RequestCallbacks(3))
    }
}
