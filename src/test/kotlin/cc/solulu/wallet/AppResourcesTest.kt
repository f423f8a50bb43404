package cc.solulu.wallet

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Goes through Android's own lookup: the first commit's StringResources / SoluluApplication.string
// do not compile yet. Switch to them once they do.
@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {
    private val res = RuntimeEnvironment.getApplication().resources

    @Test
    fun formatsStringWithArguments() {
        // As RedPacketSection passes them: claimed, then total.
        assertEquals("2/5 claimed", res.getString(R.string.red_packet_progress, 2, 5))
        assertEquals("Connect to example.org", res.getString(R.string.connect_to, "example.org"))
    }

    @Test
    fun pluralPicksFormWithoutFormatArguments() {
        // ComposeSlotContent passes an empty argument array; the count only picks the form.
        val one = res.getQuantityString(R.plurals.strangers_want_to_reach_you, 1, *arrayOf<Any>())
        val many = res.getQuantityString(R.plurals.strangers_want_to_reach_you, 3, *arrayOf<Any>())
        assertEquals("A stranger wants to reach you", one)
        assertNotEquals(one, many)
    }
}
