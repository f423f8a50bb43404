package wallet.ui.onboarding

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.chat.WalletSession
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Onboarding from the program's start (job 2): welcome -> "Create wallet" -> a PIN chosen twice ->
 * the recovery phrase screen, whose 12 words are the wallet's new mnemonic.
 */
@RunWith(RobolectricTestRunner::class)
class CreateWalletFlowTest {
    @Test
    fun createWalletShowsTheNewTwelveWordPhraseAfterThePin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        click(nodes(activity).first { activity.getString(R.string.create_wallet) in texts(it) })

        nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.forEach {
            it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("482916"))
        }
        ShadowLooper.idleMainLooper()
        click(nodes(activity).single {
            it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).isEmpty() &&
                it.config.getOrNull(SemanticsProperties.ToggleableState) == null &&
                it.config.getOrNull(SemanticsActions.SetText) == null
        })

        val shown = nodes(activity).flatMap { texts(it) }
        assertTrue(shown.toString(), activity.getString(R.string.back_up_wallet_recovery_phrase_title) in shown)
        val words = WalletSession.mnemonic!!.split(" ")
        assertEquals(12, words.size)
        assertTrue(shown.toString(), words.all { word -> shown.any { word in it } })
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(activity: MainActivity) =
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
