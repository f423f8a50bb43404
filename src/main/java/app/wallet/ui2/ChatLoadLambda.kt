package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.GroupLink
import app.lab.AccountRepository
import app.lab.LabRoom
import kotlinx.coroutines.CoroutineScope

/**
 * Implemented as a suspend function type so it can be passed straight to anything that takes a
 * coroutine block.
 */
class ChatLoadLambda(
    private val store: LabRoom,
    private val pending: MutableState<Boolean>,
    private val session: GroupLink,
    private val appContext: Context,
    private val visible: MutableState<Any?>,
    private val draft: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument goes unused; all the work happens in BiometricLockHelper.load.
        BiometricLockHelper.load(AccountRepository, store, pending, session, appContext, visible, draft)
    }
}
