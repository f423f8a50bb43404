package app.signing

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Job 8's failed pairing: the link's error reaches the user through CallbackDispatcher's pairing kind. */
@RunWith(RobolectricTestRunner::class)
class WalletConnectPairingTest {
    @Test
    fun malformedLinkShowsWhyPairingFailed() {
        RuntimeEnvironment.getApplication()
        WalletConnectHandler.pair("wc:nothing")
        ShadowLooper.idleMainLooper()
        assertEquals("Malformed pairing URI: wc:nothing", ShadowToast.getTextOfLatestToast())
    }
}
