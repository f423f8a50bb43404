package app.call

import android.content.Context
import app.chat.ChatRepository
import app.chat.ChatThread
import app.chat.ReportReason
import app.chat.ReportStore
import app.chat.ReportType
import app.wallet.ui2.ContactStore

/**
 * Blocks the direct chat's peer ([ContactStore.block]) and reports them for [reason]
 * ([ReportStore.enqueueReport], queued when it can't be sent). True when the report went out;
 * false when it waits in the queue or the thread has no peer. A failed block is thrown after the
 * report is sent or queued, so the report is not lost with it. An extension beside its callers
 * (the report cases of this package) while [ReportStore] waits for `ActionCoroutine`: as a member
 * it would keep `ChatRepository` out of the build.
 */
suspend fun ChatRepository.reportAndBlock(context: Context, thread: ChatThread, reason: ReportReason): Boolean {
    val peer = thread.direct ?: return false
    val blocked = runCatching { ContactStore.block(context, peer.peerInboxId) }
    val sent = ReportStore.enqueueReport(
        context, ReportType.MEMBER, peer.peerInboxId, peer.peerAddress, thread.id, reason,
        messageCountFrom(thread, peer.peerInboxId), true,
    )
    blocked.getOrThrow()
    return sent
}
