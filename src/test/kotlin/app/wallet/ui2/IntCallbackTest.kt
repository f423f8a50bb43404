package app.wallet.ui2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The short names of Kotlin's function and Unit classes reach library code as the real ones. */
@RunWith(RobolectricTestRunner::class)
class IntCallbackTest {
    @Test
    fun callbackIsAKotlinFunctionReturningKotlinUnit() {
        val sent = mutableListOf<Any?>()
        val callback: () -> Any? = IntCallback(7, 1) { sent += it }
        assertSame(Unit, callback())
        assertEquals(listOf<Any?>(7), sent)
    }
}
