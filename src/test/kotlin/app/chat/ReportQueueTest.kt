/*
 * Checks the report store's queue of reports that could not be sent, against a locally served
 * report host. A queue already holding 50 entries takes one more failed report by dropping its
 * oldest entry. A retry pass then resends every queued entry and keeps only those whose answer
 * lacked code 200. A request to any other host or path gets a 404.
 */
package app.chat

import android.content.Context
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

/** Job 24's queue of reports that could not be sent, its rules (report host served locally; the job itself: ReportFlowTest). */
@RunWith(RobolectricTestRunner::class)
class ReportQueueTest {
    /**
     * Started by serve inside each test and stopped after it.
     */
    private val hosts = LocalHosts()
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = hosts.stop()

    /**
     * Only the report host and path reach the test's rule, which gets the request body parsed as
     * JSON.
     */
    private fun serve(answer: (JSONObject) -> MockResponse) = hosts.start { host, request ->
        if (host != "api.exampleapp.example" || request.path != "/v1/exampleapp/abuse/report") json("{}", 404)
        else answer(JSONObject(request.body.readUtf8()))
    }

    @Test
    fun theQueueKeepsTheLast50AndARetryKeepsOnlyWhatStillFails() = runBlocking {
        // A 2xx answer counts only with code 200 in its body.
        serve { if (it.optInt("n", -1) % 2 == 0) json("""{"code":200}""") else json("""{"code":500}""") }
        // Fills the queue to 50 with n from 0 to 49, so the next failed report has to push one
        // out.
        ReportStore.saveReportQueue(context, List(50) { JSONObject().put("n", it) })

        val sent = ReportStore.enqueueReport(context, ReportType.GROUP, "!g1", "", "!g1", ReportReason.ABUSE, 0, true)

        assertFalse(sent)
        val queued = ReportStore.loadReportQueue(context)
        // The failed report went in at the end and n = 0 went out, keeping the size at 50.
        assertEquals(50, queued.size)
        assertEquals(1, queued.first().getInt("n"))
        assertEquals("group", queued.last().getString("scope"))

        // Each queued entry is sent again: the 25 even ones answer 200 and leave the queue.
        ReportStore.sendQueuedReports(context)

        val left = ReportStore.loadReportQueue(context)
        // The odd n from 1 to 49 stay in their order, with the group report still last.
        assertEquals((1..49 step 2).toList(), left.dropLast(1).map { it.getInt("n") })
        assertEquals("abuse", left.last().getString("reason"))
    }
}
