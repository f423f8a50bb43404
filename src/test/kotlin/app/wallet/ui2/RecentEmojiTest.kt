package app.wallet.ui2

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** An emoji cell's click (ContextActionInvoker): the emoji goes first in the recent ones, once, and on to the input. */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class RecentEmojiTest {
    @Test
    fun aPickedEmojiMovesToTheFrontOfTheRecentOnes() {
        val context = RuntimeEnvironment.getApplication()
        val picked = mutableListOf<Any?>()
        val recent = mutableStateOf<Any?>(null)
        // Its interface is a stand-in name (renamed away in the bytecode): called as a Function0.
        fun click(emoji: String) {
            val action: Any = ContextActionInvoker(context, { it: Any? -> picked.add(it) }, recent, emoji)
            @Suppress("UNCHECKED_CAST")
            (action as () -> Any?)()
        }
        click("\uD83D\uDE02")
        click("\uD83D\uDC4D")
        click("\uD83D\uDE02")
        val expected = listOf("\uD83D\uDE02", "\uD83D\uDC4D")
        assertEquals(listOf(expected, expected, listOf("\uD83D\uDE02", "\uD83D\uDC4D", "\uD83D\uDE02")),
            listOf(EmojiStore.loadRecentEmojis(context), recent.value, picked))
    }
}
