package wallet

import app.chat.Chain
import app.chat.WalletSession
import app.lab.AccountRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A [Session]'s restart as a block launched on [SessionManager.scope], in the form (session,
 * completion, kind) `StateResetAction` kind 8 builds (kind 1): the login saved on this device is
 * restored, else, while the wallet of the session's address is open, a login with its Ethereum
 * key; the pending flag set before the launch drops when it ends.
 */
class SessionTask(
    private val session: Session,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val context = AccountRepository.appContext ?: return
            if (AccountRepository.login(context)) return
            val key = WalletSession.getPrivateKey(context, Chain.ETHEREUM) ?: return
            if (com.trustwallet.core.CoinType.Ethereum.deriveAddress(key).lowercase() != session.address.lowercase()) return
            AccountRepository.loginWithKey(context, key)
        } finally {
            SessionManager.setPending(false)
        }
    }
}
