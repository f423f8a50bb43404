/*
 * Checks the call service's start and stop path: ChatStore.startCallService sends an intent that
 * Robolectric records instead of running, the test starts CallService with it by hand, and then
 * stopCallService's intent is delivered to the same service.
 */
package cc.solulu.wallet.core

import android.app.Application
import android.content.Intent
import app.chat.ChatStore
import app.chat.stopCallService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallServiceTest {
    @Test
    fun anIncomingCallStartsTheForegroundServiceAndStopEndsIt() {
        val app: Application = RuntimeEnvironment.getApplication()

        ChatStore.startCallService(app, true)
        val started = shadowOf(app).nextStartedService
        assertEquals(CallService::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("incoming", false))

        // Robolectric does not run started services itself, so the recorded intent is handed to a
        // built service; start ids 1 and then 2 stand for successive starts.
        val controller = Robolectric.buildService(CallService::class.java, started).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertNotNull(service.lastForegroundNotification)

        stopCallService(app)
        val stop = shadowOf(app).nextStartedService
        controller.withIntent(stop).startCommand(0, 2)
        assertTrue(service.isStoppedBySelf)
        assertTrue(service.isForegroundStopped)
    }
}
