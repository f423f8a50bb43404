package app.signing

import cc.solulu.wallet.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The tasks [AppLog] launches when the user confirms the pending request (kinds 0, 1 and any
 * other): each answers it through [WalletConnectHandler.signAndRespond], which signs or sends by
 * the request's type after the user's authentication. The continuation slot is the launch's own
 * (always null from AppLog).
 */
open class ConfirmRequestTask(
    private val activity: MainActivity,
    private val request: ContinuationHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        WalletConnectHandler.signAndRespond(activity, request as PendingRequest)
}

class UnknownSession(activity: MainActivity, request: ContinuationHolder, completion: Continuation<*>?) :
    ConfirmRequestTask(activity, request, completion)

class CoroutinesMain(activity: MainActivity, request: ContinuationHolder, completion: Continuation<*>?) :
    ConfirmRequestTask(activity, request, completion)

class SessionRejectedTask(activity: MainActivity, request: ContinuationHolder, completion: Continuation<*>?) :
    ConfirmRequestTask(activity, request, completion)
