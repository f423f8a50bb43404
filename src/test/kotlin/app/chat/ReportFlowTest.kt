package app.chat

import app.lab.AccountRepository
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.R
import cc.solulu.wallet.StartApp
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import servers.LocalServers

/**
 * Job 24 from the program's start against the servers command: A imports a wallet and starts a chat
 * with B (B's app's requests); on B's contact page A reports B while the report endpoint is down (the
 * app says it will send it later), and the report reaches the endpoint once the app is left and comes
 * back to the front.
 */
@RunWith(RobolectricTestRunner::class)
class ReportFlowTest {
    private val servers = LocalServers.start()

    @After
    fun tearDown() {
        AccountRepository.stopSyncLoop()
        LocalServers.stop(servers)
    }

    private fun waitFor(what: () -> Boolean) = AppFlow.waitFor({ "timed out: ${AccountRepository.state.value.log}" }, what)

    @Test
    fun aReportSentWhileTheEndpointIsDownGoesOutWhenTheAppComesBack() {
        val b = ChatUser()
        val activity = AppFlow.start()
        AppFlow.importWallet(activity, "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", "48291637")
        waitFor { AccountRepository.state.value.loggedIn }
        AppFlow.navigate(activity, "chatnew")
        AppFlow.type(activity, "", b.address)
        AppFlow.click(activity, activity.getString(R.string.start_chatting))
        waitFor { AppFlow.navController(activity).currentDestination?.route == "chat/{threadId}" }
        val room = AppFlow.navController(activity).currentBackStackEntry!!.arguments!!.getString("threadId")!!

        servers.reports.down = true
        AppFlow.navigate(activity, "chatpeer/$room/${b.userId}")
        AppFlow.click(activity, activity.getString(R.string.report))
        AppFlow.click(activity, activity.getString(R.string.report_reason_abuse))
        AppFlow.click(activity, activity.getString(R.string.report))
        AppFlow.awaitText(activity, activity.getString(R.string.blocked_report_will_retry))
        assertTrue(servers.reports.received.isEmpty())

        servers.reports.down = false
        StartApp.controller.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        StartApp.controller.restart().resume()
        waitFor { servers.reports.received.isNotEmpty() }
        val report = servers.reports.received.single()
        assertEquals("member abuse ${b.userId} ${b.address} $room", listOf("scope", "reason", "targetInboxId", "targetAddress", "conversationId").joinToString(" ") { report.getString(it) })
    }
}
