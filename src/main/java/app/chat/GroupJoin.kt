@file:JvmName("GroupJoin")

package app.chat

import app.core.AppScope
import app.lab.AccountRepository
import cc.solulu.wallet.SoluluApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The join button of an invite card for a group not found locally (`androidx.lifecycle.s0_2`
 * case 19): joins through the link (`AccountRepository.joinByLink`, as the join screen does), then
 * reloads the chat list; a failure is logged.
 */
fun joinGroup(link: GroupLink) {
    val context = SoluluApplication.instance
    AppScope.scope.launch {
        try {
            AccountRepository.joinByLink(context, link)
            ChatStore2.refreshThreads(context, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.e("join group failed: $e")
        }
    }
}
