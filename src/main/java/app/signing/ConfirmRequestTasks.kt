package app.signing

import cc.solulu.wallet.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The tasks AppLog launches when the user confirms the pending request, under the names it builds
// them by (kinds 0, 1 and any other; the continuation slot is the launch's own, always null from
// AppLog): the transaction sent (SessionRequestHandler), the personal_sign signed
// (ApproveSessionContinuation, WalletComposables2 kind 0's "Sign"), the typed data signed
// (RespondSessionContinuation).

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UnknownSession(activity: MainActivity, request: ContinuationHolder, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    SessionRequestHandler(activity, request)

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CoroutinesMain(activity: MainActivity, request: ContinuationHolder, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    ApproveSessionContinuation(activity, request as PendingRequest)

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SessionRejectedTask(activity: MainActivity, request: ContinuationHolder, completion: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    RespondSessionContinuation(activity, request as PendingRequest)
