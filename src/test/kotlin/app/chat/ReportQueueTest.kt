package app.chat

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import call.ForegroundRefresh
import cc.solulu.wallet.R
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import requests.RequestCoroutine
import servers.LocalServers

/**
 * Job 24: reporting abuse, and the queue of reports that could not be sent: against the servers
 * command's report endpoint, then (the queue's rules) a report host served locally.
 */
@RunWith(RobolectricTestRunner::class)
class ReportQueueTest {
    private val hosts = LocalHosts()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val reports = CopyOnWriteArrayList<JSONObject>()

    @After
    fun tearDown() = hosts.stop()

    private fun serve(answer: (JSONObject) -> MockResponse) = hosts.start { host, request ->
        if (host != "api.exampleapp.example" || request.path != "/v1/exampleapp/abuse/report") json("{}", 404)
        else JSONObject(request.body.readUtf8()).let { reports += it; answer(it) }
    }

    @Test
    fun aReportThatCannotBeSentWaitsAndGoesOutWhenTheAppComesToTheFront() = runBlocking {
        val servers = LocalServers.start()
        try {
            servers.reports.down = true
            val thread = ChatThread("!dm1:links.example", Dm("@peer:links.example", "0xpeer"), "", 0L, "", false, false, false, false)
            val message = mutableStateOf<String?>(null)

            // The report dialog's action (StateActionTask builds it with the chosen reason).
            RequestCoroutine(context, thread, ReportReason.SPAM, message, null, 21).invoke(this)

            assertEquals(context.getString(R.string.blocked_report_will_retry), message.value)
            assertEquals(1, ReportStore.loadReportQueue(context).size)

            servers.reports.down = false
            ForegroundRefresh(context, null, 1).invoke(this)

            assertEquals(0, ReportStore.loadReportQueue(context).size)
            val report = servers.reports.received.single()
            assertEquals("member spam @peer:links.example 0xpeer !dm1:links.example android", listOf("scope", "reason", "targetInboxId", "targetAddress", "conversationId", "platform").joinToString(" ") { report.getString(it) })
        } finally {
            LocalServers.stop(servers)
        }
    }

    @Test
    fun theQueueKeepsTheLast50AndARetryKeepsOnlyWhatStillFails() = runBlocking {
        // A 2xx answer counts only with code 200 in its body.
        serve { if (it.optInt("n", -1) % 2 == 0) json("""{"code":200}""") else json("""{"code":500}""") }
        ReportStore.saveReportQueue(context, List(50) { JSONObject().put("n", it) })

        val sent = ReportStore.enqueueReport(context, ReportType.GROUP, "!g1", "", "!g1", ReportReason.ABUSE, 0, true)

        assertFalse(sent)
        val queued = ReportStore.loadReportQueue(context)
        assertEquals(50, queued.size)
        assertEquals(1, queued.first().getInt("n"))
        assertEquals("group", queued.last().getString("scope"))

        ReportStore.sendQueuedReports(context)

        val left = ReportStore.loadReportQueue(context)
        assertEquals((1..49 step 2).toList(), left.dropLast(1).map { it.getInt("n") })
        assertEquals("abuse", left.last().getString("reason"))
    }
}
