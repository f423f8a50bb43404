package app.chat

import android.content.Context
import app.preferences.ActionCoroutine
import app.ui3.MediaTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** Sends reports and keeps the ones that could not be delivered in a queue for a later retry. */
object ReportStore {

    val JSON_MEDIA_TYPE = MediaTypes.parse("application/json; charset=utf-8")

    private val queueLock = Mutex()

    /** [JSON_MEDIA_TYPE] under the name ActionCoroutine's abuse report reads it by. */
    val mediaType get() = JSON_MEDIA_TYPE

    /** Reads the stored queue; an empty list when nothing is stored or it can't be parsed. */
    fun loadReportQueue(context: Context): List<JSONObject> {
        return try {
            val prefs = context.applicationContext
                .getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            // When nothing has been saved yet, the read returns null and the result is an empty
            // list.
            val s = prefs.getString("solulu.chat.reportqueue", null) ?: return emptyList()
            val arr = JSONArray(s)
            // A single malformed element throws and is caught, so the whole queue reads as empty.
            buildList { for (i in 0 until arr.length()) add(arr.getJSONObject(i)) }
        } catch (e: Throwable) { emptyList() }
    }

    /** Replaces the stored queue with [queue]. */
    fun saveReportQueue(context: Context, queue: List<JSONObject>) {
        val arr = JSONArray()
        for (o in queue) arr.put(o)
        // commit() writes synchronously on the calling thread, so the queue is stored before this
        // returns.
        context.applicationContext
            .getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            .edit().putString("solulu.chat.reportqueue", arr.toString()).commit()
    }

    /** Reports a blocked member. Sending is best-effort: a failure is neither queued nor thrown. */
    suspend fun reportBlock(targetInboxId: String, targetAddress: String, conversationId: String) {
        val payload = JSONObject().apply {
            put("v", 2)
            put("scope", "member")
            put("wasMember", true)
            put("inboundCount", 0)
            put("platform", "android")
            put("appVersion", "3.61")
            put("reporterInboxId", UserSession.inboxId)
            put("reporterAddress", UserSession.ethAddress.value)
            put("targetInboxId", targetInboxId)
            put("targetAddress", targetAddress)
            put("conversationId", conversationId)
            put("reason", "block")
            put("reportedAt", System.currentTimeMillis())
        }
        // Any exception from sending is swallowed, so blocking never fails because reporting
        // failed.
        try { withContext(Dispatchers.IO) { ActionCoroutine(payload) } } catch (e: Throwable) { }
    }

    /** Sends a report; when sending fails it is queued (keeping the last 50) and false is returned. */
    suspend fun enqueueReport(
        context: Context,
        scope: AccessListItem,
        targetInboxId: String,
        targetAddress: String,
        conversationId: String,
        reason: AuthenticateContinuation,
        inboundCount: Int,
        wasMember: Boolean,
    ): Boolean {
        val payload = JSONObject().apply {
            put("v", 2)
            put("scope", scope.value)
            put("inboundCount", inboundCount)
            put("wasMember", wasMember)
            put("platform", "android")
            put("appVersion", "3.61")
            put("reporterInboxId", UserSession.inboxId)
            put("reporterAddress", UserSession.ethAddress.value)
            put("targetInboxId", targetInboxId)
            put("targetAddress", targetAddress)
            put("conversationId", conversationId)
            put("reason", reason.value)
            put("reportedAt", System.currentTimeMillis())
        }
        // An exception here is not caught: it propagates and the report is not queued.
        val ok = withContext(Dispatchers.IO) { ActionCoroutine(payload) }
        if (ok) return true
        // Not delivered: queue it for a later retry
        queueLock.withLock {
            val q = loadReportQueue(context).toMutableList().apply { add(payload) }.takeLast(50)
            saveReportQueue(context, q)
        }
        return false
    }

    /** Retries the queued reports and keeps only the ones that still fail. */
    suspend fun sendQueuedReports(context: Context) {
        val queue = loadReportQueue(context)
        // Returning early avoids rewriting storage when nothing is queued.
        if (queue.isEmpty()) return
        val left = mutableListOf<JSONObject>()
        for (payload in queue) {
            // Reports are resent one at a time, in stored order.
            val ok = withContext(Dispatchers.IO) { ActionCoroutine(payload) }
            if (!ok) left.add(payload)
        }
        // An empty list clears the stored queue once every report has gone through.
        queueLock.withLock {
            val sent = queue.map { it.toString() }.toSet()
            val added = loadReportQueue(context).filter { it.toString() !in sent }
            saveReportQueue(context, (left + added).takeLast(50))
        }
    }
}
