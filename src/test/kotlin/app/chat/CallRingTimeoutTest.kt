/*
 * Puts a dialing call on CallManager, starts the ring timeout, then advances the main looper's
 * clock across its boundaries. At 44 s the call is still dialing; by 45 s it has ended with the
 * no-answer text; 1.5 s later the phase is idle and no call is left.
 */
package app.chat

import app.resources.StringResources
import cc.solulu.wallet.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A call nobody answers ends when the ring timeout runs out, not before. */
@RunWith(RobolectricTestRunner::class)
class CallRingTimeoutTest {
    @Test
    fun unansweredCallEndsAfterTheTimeout() {
        CallManager.app = RuntimeEnvironment.getApplication()
        CallManager.setCurrentCall(Call("c1", "room", "peer", "0xabc", true, "k", "Peer"))
        CallManager.setPhase(Phase(CallPhase.DIALING, ""))
        CallManager.startRingTimeout(CallManager.RING_TIMEOUT_SECONDS)

        // One second short of the point where the test expects the timeout to fire.
        ShadowLooper.idleMainLooper(44, TimeUnit.SECONDS)
        assertEquals(CallPhase.DIALING, CallManager.currentPhase().kind)

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The ended phase carries the no-answer string as its message.
        assertEquals(Phase(CallPhase.ENDED, StringResources.getString(R.string.call_no_answer)), CallManager.currentPhase())

        // The ended phase is not final: within 1.5 s of looper time it resets to IDLE and clears
        // the call.
        ShadowLooper.idleMainLooper(1_500, TimeUnit.MILLISECONDS)
        assertEquals(CallPhase.IDLE, CallManager.currentPhase().kind)
        assertNull(CallManager.currentCall())
    }
}
