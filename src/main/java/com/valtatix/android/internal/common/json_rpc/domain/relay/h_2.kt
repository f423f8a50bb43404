package com.valtatix.android.internal.common.json_rpc.domain.relay

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.ChatStore2
import app.lab.AccountRepository
import app.lab.LabRoom
import app.resources.StringResources
import cc.solulu.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import wallet.session.setJoinPolicy

/**
 * The app's own lambda group under an R8 name: kind 4 is the group page's "approve join" switch
 * (PairingScreenLambda kind 1). It raises [busy] (the switch is disabled while it holds true),
 * sets the room's join policy (approve or open) and reloads the threads; a failure leaves the
 * action-failed text in [message], the cell the group page's rows show their errors in.
 */
@Suppress("ClassName", "UNCHECKED_CAST")
class h_2(
    private val scope: CoroutineScope,
    private val busy: State<*>,
    private val room: LabRoom?,
    private val context: Context,
    private val message: MutableState<*>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(approve: Boolean) {
        val room = room ?: return
        (busy as MutableState<Any?>).value = true
        scope.launch {
            val result = runCatching {
                AccountRepository.setJoinPolicy(room.id, approve)
                ChatStore2.refreshThreads(context, true)
            }
            if (result.isFailure) (message as MutableState<Any?>).value = StringResources.get(R.string.action_failed)
            (busy as MutableState<Any?>).value = false
        }
    }
}
