/*
 * Seeds ChatStore2.threadList with two group threads, composes InboxList with the query "TEA" and
 * checks that only "Team" of the two titles shows. This means title matching ignores case.
 */
package app.wallet.ui3

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.chat.ChatStore2
import app.chat.ChatThread
import app.chat.GroupInfo
import app.chat.UserRole
import cc.solulu.wallet.AppFlow
import cc.solulu.wallet.ComposeFrames
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The chat home's conversation search (SearchTask kind 1): the list keeps the threads whose title holds the query. */
@RunWith(RobolectricTestRunner::class)
class InboxSearchTest {
    @Test
    fun theQueryKeepsTheThreadsWhoseTitleHoldsIt() {
        fun group(id: String, name: String) = ChatThread(id, GroupInfo(name, 3, UserRole.OWNER, "", "", "open", 0), "", 0, "", false, false, false, false)
        ChatStore2.threadList.value = listOf(group("!g1", "Team"), group("!g2", "Family"))
        // Called before the activity is built so that each composition starts from a reset frame
        // state.
        ComposeFrames.reset()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { InboxList("TEA", {}, {}) }
        ShadowLooper.idleMainLooper()
        // Idling a second time lets work posted during the first pass run before the texts are
        // read.
        ShadowLooper.idleMainLooper()
        val texts = AppFlow.nodes(activity).flatMap { AppFlow.texts(it) }
        // Only the two titles are kept, so other texts on the screen don't affect the assertion.
        assertEquals(texts.toString(), listOf("Team"), texts.filter { it == "Team" || it == "Family" })
    }
}
