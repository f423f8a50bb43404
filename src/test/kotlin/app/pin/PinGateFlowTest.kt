package app.pin

import app.chat.WalletSession
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.R
import keystore.AndroidKeyStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The PIN gate (job 3): with the phrase stored under a PIN, Settings' recovery phrase asks for the
 * PIN first; a wrong PIN is refused with the tries left, the right one shows the phrase.
 */
@RunWith(RobolectricTestRunner::class)
class PinGateFlowTest {
    @Test
    fun theRecoveryPhraseShowsOnlyAfterTheRightPin() {
        AndroidKeyStore.install()
        val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        WalletSession.storeMnemonic(RuntimeEnvironment.getApplication(), phrase, "48291637")
        WalletSession.mnemonicCache = null
        val activity = AppFlow.start()
        AppFlow.click(activity, activity.getString(R.string.settings))
        AppFlow.click(activity, activity.getString(R.string.back_up_wallet_recovery_phrase))
        AppFlow.awaitText(activity, activity.getString(R.string.pin_verify_hint))

        val pinLabel = activity.getString(R.string.pin_verify_title)
        AppFlow.type(activity, pinLabel, "11111111")
        AppFlow.click(activity, activity.getString(R.string.confirm))
        assertTrue(AppFlow.allTexts(activity).toString(), activity.getString(R.string.pin_wrong_remaining, "4") in AppFlow.allTexts(activity))
        assertFalse(AppFlow.allTexts(activity).any { "abandon" in it })

        AppFlow.type(activity, pinLabel, "48291637")
        AppFlow.click(activity, activity.getString(R.string.confirm))
        AppFlow.awaitText(activity, "12. about")
    }
}
