package cc.solulu.wallet

import app.resources.StringResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Through the app's own lookup, which every package's StringResources name is.
@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {
    @Test
    fun formatsStringWithArguments() {
        // As RedPacketSection passes them: claimed, then total.
        assertEquals("2/5 claimed", StringResources.getString(R.string.red_packet_progress, 2, 5))
        assertEquals("Connect to example.org", StringResources.get(R.string.connect_to, "example.org"))
        assertEquals(StringResources.get(R.string.node_not_responding), SoluluApplication.string(R.string.node_not_responding))
    }

    @Test
    fun pluralPicksFormWithoutFormatArguments() {
        // ComposeSlotContent passes an empty argument array; the count only picks the form.
        val one = StringResources.getPlural(arrayOf(), R.plurals.strangers_want_to_reach_you, 1)
        val many = StringResources.getPlural(arrayOf(), R.plurals.strangers_want_to_reach_you, 3)
        assertEquals("A stranger wants to reach you", one)
        assertNotEquals(one, many)
    }
}
