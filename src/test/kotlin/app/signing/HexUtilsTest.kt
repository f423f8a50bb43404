/*
 * Checks HexUtils' address test and hex parsing on accepted and refused inputs, each assertion
 * standing alone.
 */
package app.signing

import java.math.BigInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HexUtilsTest {
    @Test
    fun addressNeedsPrefixAndFortyHexDigits() {
        // Mixed case passes: twenty repeats of a two-character pair give the forty digits after
        // 0x.
        assertTrue(HexUtils.isAddress("0x" + "aB".repeat(20)))
        // Thirty-nine hex digits are refused on length alone.
        assertFalse(HexUtils.isAddress("0x" + "a".repeat(39)))
        // The length is right here, but the digits are not hex.
        assertFalse(HexUtils.isAddress("0x" + "g".repeat(40)))
    }

    @Test
    fun parseHexKeepsTo256Bits() {
        assertEquals(BigInteger.valueOf(255), HexUtils.parseHex("0xff"))
        // Sixty-four f digits make 2^256 − 1, the largest value kept.
        assertEquals(BigInteger.TWO.pow(256).subtract(BigInteger.ONE), HexUtils.parseHex("f".repeat(64)))
        // A 1 followed by sixty-four zeros is 2^256, one past the range, and gives null rather
        // than an exception.
        assertNull(HexUtils.parseHex("1" + "0".repeat(64)))
        assertNull(HexUtils.parseHex("0x"))
        assertNull(HexUtils.parseHex("-1"))
    }
}
