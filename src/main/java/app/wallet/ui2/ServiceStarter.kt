/*
 * Acts as a click callback. Kind 0 starts a one-to-one call. Any other kind joins the thread's
 * group call through GroupCallManager, but only when the room has an active entry and no group
 * call or busy flag is set.
 */
package app.wallet.ui2

import android.content.Context
import cc.solulu.wallet.R
import kotlinx.coroutines.launch
import o9.appString
import app.chat.CallManager
import app.chat.ChatThread
import app.chat.GroupCallManager

class ServiceStarter(
    private val context: Context,
    private val thread: ChatThread?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            if (thread != null) {
                CallManager.startCall(context = context, thread = thread)
            }
            return
        }
        // For any kind other than 0, thread must be non-null; a null thread throws
        // NullPointerException here.
        val info = GroupCallManager.callsByRoom[thread!!.threadId] ?: return
        if (GroupCallManager.getCurrentCall() != null || GroupCallManager.isBusy() || !info.active) {
            return
        }
        // A one-to-one call in progress blocks joining a group call.
        if (CallManager.getCurrentCall() != null) {
            GroupCallManager.showMessage(appString(R.string.gc_busy_now))
            return
        }
        GroupCallManager.appContext = context.applicationContext
        // Busy is set before the launch, so a second tap that arrives before the coroutine runs is
        // turned away by the isBusy check above.
        GroupCallManager.setBusy(true)
        GroupCallManager.scope.launch {
            GroupCallManager.joinWithRetry(thread, info)
        }
    }
}
