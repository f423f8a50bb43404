package app.call

import android.content.Context
import app.chat.ChatRepository
import app.chat.ChatStore2
import app.chat.ChatThread
import app.chat.ReportReason
import app.chat.ReportStore
import app.chat.ReportType
import app.lab.AccountRepository

/**
 * The report case's "report and block" on [ChatRepository] (WalletActionJob kind 7): blocks
 * [thread] (consent "denied", the chat list reloaded), then reports it for [reason]
 * ([ReportStore.enqueueReport], scope conversation, the peer's messages counted). True when the
 * report went out, false when it was queued for a retry.
 */
suspend fun ChatRepository.reportAndBlock(context: Context, thread: ChatThread, reason: ReportReason): Boolean {
    AccountRepository.updateStatus(thread.id, "denied")
    ChatStore2.refreshThreads(context, true)
    val peer = thread.direct
    val inboxId = peer?.peerInboxId.orEmpty()
    return ReportStore.enqueueReport(
        context, ReportType.CONVERSATION, inboxId, peer?.peerAddress.orEmpty(), thread.id, reason,
        messageCountFrom(thread, inboxId), false,
    )
}
