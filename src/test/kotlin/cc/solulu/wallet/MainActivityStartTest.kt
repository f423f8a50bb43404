/*
 * Builds MainActivity through its whole start, lets the main looper run, then gathers semantics
 * nodes from every Compose root under the decor view and checks the welcome screen's texts and the
 * title's colour. The roots helper walks the view tree, so texts from any Compose view in the
 * window are found, not only those of the first.
 */
package cc.solulu.wallet

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The program's start: with no wallet yet, MainActivity's navigation host opens the welcome screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @Test
    fun startsOnTheWelcomeScreenWithoutAWallet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The true argument asks for the merged semantics tree, so a text inside a merged
        // clickable is reported on the merging node.
        val nodes = roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        fun texts(node: androidx.compose.ui.semantics.SemanticsNode) =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        val texts = nodes.flatMap { texts(it) }
        assertTrue(texts.toString(), "Sable Vault" in texts)
        assertTrue(texts.toString(), activity.getString(R.string.create_wallet) in texts)
        // The title, drawn outside any Surface, takes the theme's text colour (readable on the dark background).
        val layouts = ArrayList<TextLayoutResult>()
        // The GetTextLayoutResult action fills the list it is given with the node's text layout;
        // single() fails if more than one layout comes back.
        nodes.first { "Sable Vault" in texts(it) }.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertEquals(app.ui2.ThemeColors.primaryText, layouts.single().layoutInput.style.color)
    }

    /**
     * Depth-first through the view hierarchy; a ViewRootForTest is returned as it stands and not
     * searched further.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
