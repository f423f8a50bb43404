/*
 * Drives the chat bar's call start through ServiceStarter and checks CallManager's current call
 * and the started CallService. A second start is tried while the first call is still current.
 */
package app.chat

import app.wallet.ui2.ServiceStarter
import cc.solulu.wallet.core.CallService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chat bar's call button dials the direct chat's peer; a second call waits for the first. */
@RunWith(RobolectricTestRunner::class)
class PlaceCallTest {
    private fun thread(id: String, peer: String) =
        ChatThread(id, Dm(peer, "0x$peer"), "", 0, "", false, false, false, false)

    @Test
    fun callButtonDialsThePeer() {
        val app = RuntimeEnvironment.getApplication()
        // Kind 0 on a direct chat places a one-to-one call.
        ServiceStarter(app, thread("!dm1", "peer1"), 0).invoke()

        val call = CallManager.currentCall()!!
        assertEquals("!dm1", call.conversationId)
        assertEquals("peer1", call.peerInboxId)
        assertTrue(call.isOutgoing && call.key.isNotEmpty())
        assertEquals(CallPhase.DIALING, CallManager.currentPhase().kind)
        val service = shadowOf(app).nextStartedService
        assertEquals(CallService::class.java.name, service.component?.className)
        // The default is true, so false proves the service was told the call is outgoing.
        assertFalse(service.getBooleanExtra("incoming", true))

        ServiceStarter(app, thread("!dm2", "peer2"), 0).invoke()
        assertEquals(call, CallManager.currentCall())
        // Ends the call so that no later test finds it current.
        CallManager.finish(2, null)
    }
}
