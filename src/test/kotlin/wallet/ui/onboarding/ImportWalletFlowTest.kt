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
import app.chat.Chain
import app.chat.WalletSession
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Importing a wallet from the program's start (job 2): welcome -> "Import wallet" -> the phrase and
 * a PIN (8 digits at least) twice; "main" opens and the wallet has the Ethereum address any BIP-44 wallet derives
 * from that phrase. Started as the start command starts the app (the device's key store in place, nothing else).
 */
@RunWith(RobolectricTestRunner::class)
class ImportWalletFlowTest {
    @Test
    fun importedPhraseGivesTheStandardEthereumAddress() {
        val activity = AppFlow.start()
        val importLabel = activity.getString(R.string.import_wallet)
        click(nodes(activity).first { importLabel in texts(it) })

        val fields = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val phrase = "legal winner thank year wave sausage worth useful legal winner thank yellow"
        listOf(phrase, "13572468", "13572468").zip(fields).forEach { (text, field) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        ShadowLooper.idleMainLooper()
        click(nodes(activity).first { importLabel in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null })

        assertEquals("main", AppFlow.navController(activity).currentDestination?.route)
        assertEquals("0x58A57ed9d8d624cBD12e2C467D34787555bB1b25", WalletSession.getAddresses()[Chain.ETHEREUM])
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
