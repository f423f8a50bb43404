/*
 * Checks that a token's lookup key ignores the case of the contract while isKnown does not, and
 * how AssetBalance builds its display symbol and USD total.
 */
package app.chat

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssetBalanceTest {
    @Test
    fun tokenBalanceIsKeyedByChainAndLowercasedContract() {
        val usdt = StableTokenInfo.knownTokens.first { it.chain == Chain.BNB }
        val lower = usdt.copy(contract = usdt.contract.lowercase())
        assertTrue(usdt.isKnown)
        // A lowercased copy of the known BNB token no longer counts as known, yet the next line
        // gives both the same key.
        assertFalse(lower.isKnown)
        assertEquals(usdt.lookupKey(), lower.lookupKey())

        val token = AssetBalance(Chain.BNB, "USDT", usdt, BigDecimal("2.50"), BigDecimal.ONE, false)
        // A token's display symbol is its chain prefix and lowercased contract joined by "-".
        assertEquals("bnb-0x55d398326f99059ff775485246999027b3197955", token.displaySymbol())
        // 2.50 × 1 gives 2.50; compareTo ignores scale, so it matches 2.5 where equals would not.
        assertEquals(0, BigDecimal("2.5").compareTo(token.totalUsd))
        // Without token info, the plain symbol is shown.
        assertEquals("AVAX", AssetBalance(Chain.AVALANCHE, "AVAX", null, BigDecimal.ONE, BigDecimal.TEN, false).displaySymbol())
    }
}
