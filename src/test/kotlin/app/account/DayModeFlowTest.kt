package app.account

import androidx.compose.runtime.MutableState
import app.chat.AppearanceSettings
import app.chat.WalletSession
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.R
import cc.solulu.wallet.SoluluApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A settings change that lasts (job 21): on the main screen's Settings tab, day mode is switched
 * on; after the process starts again (its state gone) the app starts in day mode.
 */
@RunWith(RobolectricTestRunner::class)
class DayModeFlowTest {
    @Test
    fun dayModeSwitchedInSettingsHoldsAfterARestart() {
        WalletSession.walletReady.value = true
        val activity = AppFlow.start()
        AppFlow.click(activity, activity.getString(R.string.settings))
        assertFalse(AppearanceSettings.isDayMode() as Boolean)
        AppFlow.click(activity, activity.getString(R.string.day_mode))
        assertTrue(AppearanceSettings.isDayMode() as Boolean)

        // The process's state is gone: the day mode state (a Compose state, read here by its JVM getter) is back at night.
        @Suppress("UNCHECKED_CAST")
        (AppearanceSettings::class.java.getMethod("getDayMode").invoke(AppearanceSettings) as MutableState<Any?>).value = false
        (activity.application as SoluluApplication).onCreate()
        assertTrue(AppearanceSettings.isDayMode() as Boolean)
    }
}
