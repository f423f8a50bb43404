package app.navigation

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.camera.CameraStandIn
import app.chat.ChatStore2
import app.lab.AccountRepository
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Credentials
import servers.Dapp
import servers.LocalServers

/**
 * The scan routes (job 27) against the servers command, each code handed in through the camera:
 * "scan" pairs the example dapp's `wc:` link (its proposal shows); the restore screen's key scanner
 * ("chatrestore" -> "chatkeyscan") takes a chat key (a chat code is no key and fills nothing) and
 * the key logs the chat account in; the add-token scan looks the scanned contract up on the node.
 */
@RunWith(RobolectricTestRunner::class)
class ScanRoutesFlowTest {
    private val servers = LocalServers.start()

    @Before
    fun camera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    @After
    fun tearDown() {
        AccountRepository.stopSyncLoop()
        LocalServers.stop(servers)
    }

    private fun route(activity: MainActivity) = AppFlow.navController(activity).currentDestination?.route

    @Test
    fun aWcLinkOnTheWalletScannerOpensItsPairing() {
        val activity = AppFlow.start()
        val dapp = Dapp(20).propose()
        AppFlow.navigate(activity, "scan")
        assertTrue(CameraStandIn.isBound())
        CameraStandIn.show(dapp.link)
        AppFlow.awaitText(activity, "Example dapp")
        assertFalse(route(activity) == "scan")
    }

    @Test
    fun theRestoreScreensKeyScanLogsTheChatAccountIn() {
        val activity = AppFlow.start()
        AppFlow.navigate(activity, "chatrestore")
        AppFlow.click(activity, activity.getString(R.string.continue_btn))
        assertEquals("chatkeyscan", route(activity))
        CameraStandIn.show("solulu://chat?addr=0x9858effd232b4033e47d90003d41ec34ecaeda94")
        AppFlow.idle()
        assertEquals("chatrestore", route(activity))
        assertTrue(AppFlow.allTexts(activity).none { it.startsWith("solulu:") })

        val key = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
        AppFlow.click(activity, activity.getString(R.string.continue_btn))
        CameraStandIn.show(key)
        AppFlow.idle()
        AppFlow.awaitText(activity, key)
        // The screen's last "Continue" submits the key.
        AppFlow.nodes(activity).last { "Continue" in AppFlow.texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val end = System.currentTimeMillis() + 10_000
        while (route(activity) == "chatrestore" && System.currentTimeMillis() < end) { Thread.sleep(20); AppFlow.idle() }
        assertEquals(Credentials.create(key).address, ChatStore2.ethAddress.value)
        assertFalse(route(activity) == "chatrestore")
    }

    @Test
    fun theAddTokenScanLooksTheContractUp() {
        val activity = AppFlow.start()
        AppFlow.navigate(activity, "addtoken")
        // The contract field's trailing icon (it has no label) opens the scanner.
        val field = AppFlow.nodes(activity).first { activity.getString(R.string.contract_address) in AppFlow.texts(it) }
        AppFlow.nodes(activity).single {
            it.config.getOrNull(SemanticsActions.OnClick) != null && AppFlow.texts(it).isEmpty() && generateSequence(it.parent) { p -> p.parent }.any { p -> p.id == field.id }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        AppFlow.idle()
        assertTrue(CameraStandIn.isBound())
        CameraStandIn.show("0x6B175474E89094C44Da98b954EedeAC495271d0F")
        AppFlow.idle()
        AppFlow.awaitText(activity, "DAI")
        assertTrue("0x6B175474E89094C44Da98b954EedeAC495271d0F" in AppFlow.allTexts(activity))
    }
}
