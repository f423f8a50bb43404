/*
 * Wraps one load call as a suspending lambda that takes a CoroutineScope, so it can be passed as a
 * launch block. invoke ignores the scope and forwards AccountRepository and every held value to
 * BiometricLockHelper.load.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.GroupLink
import app.lab.AccountRepository
import app.lab.LabRoom
import kotlinx.coroutines.CoroutineScope

class ChatLoadLambda(
    private val store: LabRoom,
    private val pending: MutableState<Boolean>,
    private val session: GroupLink,
    private val appContext: Context,
    private val visible: MutableState<Boolean>,
    private val draft: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    /** The form [StartChatTask] builds it in: the states as it holds them, the completion and the kind (1). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(
        store: LabRoom,
        pending: MutableState<Boolean>,
        session: GroupLink,
        appContext: Context,
        visible: MutableState<Any?>,
        draft: MutableState<Any?>,
        completion: kotlin.coroutines.Continuation<*>?,
        kind: Int,
    ) : this(store, pending, session, appContext, visible as MutableState<Boolean>, draft as MutableState<String>)

    /**
     * All inputs come from the constructor; the scope parameter is never read.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        BiometricLockHelper.load(AccountRepository, store, pending, session, appContext, visible, draft)
    }
}
