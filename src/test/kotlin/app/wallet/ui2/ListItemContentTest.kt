package app.wallet.ui2

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.chat.BannedMember
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The group blocklist row (a padded row with a round avatar on a background) shows its texts. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class ListItemContentTest {
    @Test
    fun blocklistRowShowsAvatarNameAddressAndRestore() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val entries = listOf(BannedMember("inbox-1", "0xab12cd34ef567890"))
        // Its supertypes are stand-in names (renamed away in the bytecode): built reflectively (the
        // blocklist row's four-argument constructor), called as a Function4 from a lazy list item.
        val row = ListItemContent::class.java.constructors.single { it.parameterCount == 4 }
            .newInstance(entries, true, activity, mutableStateOf<Any?>(null))
        @Suppress("UNCHECKED_CAST")
        val content = row as (Any?, Any?, Any?, Any?) -> Any?
        activity.setContent { LazyColumn { items(entries.size) { i -> content(this, i, currentComposer, 0) } } }
        ShadowLooper.idleMainLooper()
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0)
        val texts = (compose as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertEquals(listOf("AB", "0xab12…7890", "0xab12…7890", "Restore to group"), texts)
    }
}
