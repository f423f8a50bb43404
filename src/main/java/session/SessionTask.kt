package session

import app.lab.AccountRepository
import cc.solulu.wallet.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import wallet.session.loginAndSync

/**
 * The chat account's login and wallet link as a block run on another dispatcher, in the form
 * (activity, refresh after, completion, kind) the join page's open action builds (kind 4):
 * [loginAndSync].
 */
class SessionTask(
    private val activity: MainActivity,
    private val refreshAfter: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AccountRepository.loginAndSync(activity, refreshAfter)
}
