package app.call

import android.content.Context
import app.chat.ChatRepository
import app.chat.ChatThread
import app.chat.ReportReason
import app.chat.ReportStore
import app.chat.ReportType
import app.wallet.ui2.ContactStore

/**
 * Blocks the direct chat's peer ([ContactStore.block]), then reports them for [reason]
 * ([ReportStore.enqueueReport], queued when it can't be sent). True when the report went out;
 * false when it waits in the queue or the thread has no peer. An extension beside its callers
 * (the report cases of this package) while [ReportStore] waits for `ActionCoroutine`: as a member
 * it would keep `ChatRepository` out of the build.
 */
suspend fun ChatRepository.reportAndBlock(context: Context, thread: ChatThread, reason: ReportReason): Boolean {
    val peer = thread.direct ?: return false
    ContactStore.block(context, peer.peerInboxId)
    return ReportStore.enqueueReport(
        context, ReportType.MEMBER, peer.peerInboxId, peer.peerAddress, thread.id, reason,
        messageCountFrom(thread, peer.peerInboxId), true,
    )
}
