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
 * Settings changes (job 21): on the main screen's Settings tab, day mode is switched on and read
 * receipts off; after the process starts again (its state gone) the app starts in day mode.
 * Choosing 简体中文 in the language dialog shows the screens in Simplified Chinese (values-zh-rCN),
 * English in English again.
 */
@RunWith(RobolectricTestRunner::class)
class DayModeFlowTest {
    @Test
    fun dayModeHoldsAfterARestartAndTheLanguageSwitches() {
        WalletSession.walletReady.value = true
        val activity = AppFlow.start()
        AppFlow.click(activity, activity.getString(R.string.settings))
        assertFalse(AppearanceSettings.isDayMode() as Boolean)
        AppFlow.click(activity, activity.getString(R.string.day_mode))
        assertTrue(AppearanceSettings.isDayMode() as Boolean)
        // A switch's save (ToggleSaver): read receipts off, kept in the chat preferences.
        AppFlow.click(activity, activity.getString(R.string.read_receipts))
        assertFalse(activity.getSharedPreferences("solulu_chat", 0).getBoolean("read_receipts_enabled", true))

        // The process's state is gone: the day mode state (a Compose state, read here by its JVM getter) is back at night.
        @Suppress("UNCHECKED_CAST")
        (AppearanceSettings::class.java.getMethod("getDayMode").invoke(AppearanceSettings) as MutableState<Any?>).value = false
        (activity.application as SoluluApplication).onCreate()
        assertTrue(AppearanceSettings.isDayMode() as Boolean)

        AppFlow.click(activity, activity.getString(R.string.language))
        AppFlow.click(activity, "简体中文")
        assertTrue(AppFlow.allTexts(activity).toString(), "日间模式" in AppFlow.allTexts(activity))
        AppFlow.click(activity, "语言")
        AppFlow.click(activity, "English")
        assertTrue(AppFlow.allTexts(activity).toString(), "Day mode" in AppFlow.allTexts(activity))
    }
}
