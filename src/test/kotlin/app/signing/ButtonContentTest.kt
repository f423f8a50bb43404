/*
 * Runs ButtonContent inside a plain activity's composition, using the composer that setContent
 * provides, and checks that the merged semantics tree holds exactly one text, "Approve".
 */
package app.signing

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** A lowered first-commit composable runs on the real composer and shows its text. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class ButtonContentTest {
    @Test
    fun loweredContentShowsItsLabel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // ButtonContent is called as a function object with the current composer, so its content
        // joins this composition.
        activity.setContent { ButtonContent("Approve", 0).invoke(null, currentComposer, 0) }
        // Lets the first composition run before the view tree is read.
        ShadowLooper.idleMainLooper()
        // The ComposeView that setContent added is the content view's first child, and its own
        // first child is the root that exposes semantics.
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        val texts = (compose as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // A list with one element means no other node in the merged tree carries text.
        assertEquals(listOf("Approve"), texts)
    }
}
