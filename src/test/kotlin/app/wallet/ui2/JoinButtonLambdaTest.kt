/*
 * Composes JoinButtonLambda inside a Row for a given kind and request flag, then collects the
 * label texts from the semantics tree. For kind 0 the label switches between joining and asking to
 * join as isRequest changes, while kind 1 gives a contacts label.
 */
package app.wallet.ui2

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The group card's button label: kind 0 joins (or asks to join) in the theme's accent. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class JoinButtonLambdaTest {
    /**
     * Each call builds a fresh activity, so labels from an earlier call never mix into the list.
     */
    private fun labels(kind: Int, isRequest: Boolean): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Its parameter types are stand-in names (renamed away in the bytecode): called as a Function3.
        val content: Any = JoinButtonLambda(kind, isRequest)
        @Suppress("UNCHECKED_CAST")
        activity.setContent { Row { (content as (Any?, Any?, Int) -> Unit)(this, currentComposer, 0) } }
        ShadowLooper.idleMainLooper()
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        // Merged semantics are read, and only their text values are kept, in tree order.
        return (compose as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    @Test
    fun joinLabelFollowsTheRequestFlag() {
        assertEquals(listOf("Join group"), labels(0, false))
        assertEquals(listOf("Request to join"), labels(0, true))
        // Kind 1 is checked only with the request flag off.
        assertEquals(listOf("Add to contacts"), labels(1, false))
    }
}
