package wallet.ui.onboarding

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat.Chain
import app.chat.WalletSession
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import com.trustwallet.core.HDWallet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Creating a wallet from the program's start (job 2): welcome -> "Create wallet" -> a PIN chosen
 * twice (two different entries are refused) -> the new 12-word phrase, hidden until revealed and
 * going on only once "I've written it down" is on -> the wallet is stored under that PIN and "main" opens.
 */
@RunWith(RobolectricTestRunner::class)
class CreateWalletFlowTest {
    @Test
    fun aNewPhraseIsBackedUpAndStored() {
        val activity = AppFlow.start()
        AppFlow.click(activity, activity.getString(R.string.create_wallet))

        AppFlow.type(activity, activity.getString(R.string.pin_enter_new), "48291637")
        AppFlow.type(activity, activity.getString(R.string.pin_set_again), "48291638")
        next(activity)
        assertTrue(AppFlow.allTexts(activity).toString(), "PINs do not match" in AppFlow.allTexts(activity))
        assertEquals(null, WalletSession.mnemonic)
        AppFlow.type(activity, activity.getString(R.string.pin_set_again), "48291637")
        next(activity)

        val shown = AppFlow.allTexts(activity)
        assertTrue(shown.toString(), activity.getString(R.string.back_up_wallet_recovery_phrase_title) in shown)
        val words = WalletSession.mnemonic!!.split(" ")
        assertEquals(12, words.size)
        assertEquals(words.mapIndexed { i, word -> "${i + 1}. $word" }, shown.filter { Regex("\\d+\\. .*").matches(it) })
        // Going on waits for the words to be revealed and the written-down switch.
        assertTrue(SemanticsProperties.Disabled in buttons(activity).last().config)
        next(activity) // reveal
        AppFlow.nodes(activity).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppFlow.idle()
        next(activity)

        assertEquals("main", AppFlow.navController(activity).currentDestination?.route)
        assertTrue(WalletSession.walletReady.value)
        assertEquals(words.joinToString(" "), WalletSession.getMnemonic(activity))
        val ethereum = HDWallet(words.joinToString(" ")).getAddressForCoin(Chain.ETHEREUM.coinType)
        assertEquals(ethereum, WalletSession.getAddresses()[Chain.ETHEREUM])

        // The phrase is kept under the chosen PIN: the app started again offers to change it and
        // shows the phrase only for that PIN.
        WalletSession.mnemonicCache = null
        val again = AppFlow.start()
        AppFlow.click(again, again.getString(R.string.settings))
        assertTrue(AppFlow.allTexts(again).toString(), again.getString(R.string.pin_change_title) in AppFlow.allTexts(again))
        AppFlow.click(again, again.getString(R.string.back_up_wallet_recovery_phrase))
        AppFlow.awaitText(again, again.getString(R.string.pin_verify_hint))
        AppFlow.type(again, again.getString(R.string.pin_verify_title), "48291638")
        AppFlow.click(again, again.getString(R.string.confirm))
        assertTrue(AppFlow.allTexts(again).toString(), again.getString(R.string.pin_wrong_remaining, "4") in AppFlow.allTexts(again))
        AppFlow.type(again, again.getString(R.string.pin_verify_title), "48291637")
        AppFlow.click(again, again.getString(R.string.confirm))
        AppFlow.awaitText(again, "12. ${words[11]}")
    }

    /** The screen's buttons that show no text (the arrow and reveal buttons). */
    private fun buttons(activity: MainActivity): List<SemanticsNode> = AppFlow.nodes(activity).filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null && AppFlow.texts(it).isEmpty() &&
            it.config.getOrNull(SemanticsProperties.ToggleableState) == null &&
            it.config.getOrNull(SemanticsActions.SetText) == null &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == null
    }

    /** Clicks the first enabled button without text. */
    private fun next(activity: MainActivity) {
        buttons(activity).first { !it.config.contains(SemanticsProperties.Disabled) }.config[SemanticsActions.OnClick].action!!.invoke()
        AppFlow.idle()
    }
}
