/*
 * Passes the thread and the chosen reason to ChatStore2.updateThread with loading raised only
 * during that call, stores one of two result texts picked by its returned flag, then calls
 * onClose.
 */
package app.wallet.ui2

import android.content.Context
import app.chat.AccountInfo
import app.chat.ChatStore2
import app.chat.ChatThread
import app.resources.StringResources
import app.callbacks.i1_2
import cc.solulu.wallet.R

suspend fun reportLeaveJob(
    context: Context,
    thread: ChatThread,
    onClose: () -> Unit,
    loading: i1_2<Boolean>,
    reason: i1_2<AccountInfo>,
    result: i1_2<String>
) {
    BiometricLockHelper.setLoading(loading, true)
    val updated = ChatStore2.updateThread(context, thread, reason.value)
    BiometricLockHelper.setLoading(loading, false)
    result.value = StringResources.getString(
        if (updated) R.string.reported_and_left else R.string.left_report_queued
    )
    onClose()
}
