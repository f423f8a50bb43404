package app.navigation

import android.Manifest
import app.camera.CameraStandIn
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.R
import app.chat.Chain
import app.chat.WalletSession
import app.chat.parseChatAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A scanned code handed on (job 27): the new chat's Scan opens the chat-code scanner (route
 * "chatscan"); the text the camera reads closes it, and the new chat's recipient field holds it,
 * trimmed. And one's own chat code (job 13): the new chat's "My chat code" shows the code that
 * reads back, as a scanned code is read, to the wallet's own address.
 */
@RunWith(RobolectricTestRunner::class)
class ChatScanFlowTest {
    @Test
    fun theScannedAddressFillsTheNewChatsRecipient() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = AppFlow.start()
        AppFlow.navigate(activity, "chatnew")
        AppFlow.click(activity, activity.getString(R.string.scan))
        assertEquals("chatscan", AppFlow.navController(activity).currentDestination?.route)
        assertTrue(CameraStandIn.isBound())

        val address = "0x9858effd232b4033e47d90003d41ec34ecaeda94"
        CameraStandIn.show("  $address\n")
        AppFlow.idle()
        assertEquals("chatnew", AppFlow.navController(activity).currentDestination?.route)
        AppFlow.awaitText(activity, address)
    }

    @Test
    fun myChatCodeReadsBackToOwnAddress() {
        val activity = AppFlow.start()
        val own = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
        WalletSession.addresses.value = mapOf(Chain.ETHEREUM to own)
        AppFlow.navigate(activity, "chatnew")
        AppFlow.click(activity, activity.getString(R.string.my_chat_code))
        AppFlow.awaitText(activity, activity.getString(R.string.chat_code_identity_note))
        val shown = AppFlow.allTexts(activity).filter { it.startsWith("solulu:") }
        assertEquals(listOf(own), shown.map { parseChatAddress(it) })
    }
}
