package app.signing

import java.math.BigInteger

object HexUtils {

    /** Regex for one-or-more hex characters, compiled once. */
    val HEX_PATTERN = "^[0-9a-fA-F]+$".toRegex()

    /** True if [s] is `0x` or `0X` followed by 40 hex characters. */
    fun isAddress(s: String): Boolean {
        // 42 is the two-character prefix plus 40 hex digits. Letter case is not checked, so lower,
        // upper and mixed case all pass.
        return s.length == 42 && (s.startsWith("0x") || s.startsWith("0X")) &&
                s.substring(2).matches(HEX_PATTERN)
    }

    /**
     * Parse an optional-0x hex string into a [BigInteger]. Returns null if [raw] is not
     * valid non-empty hex or fails the 256-bit check.
     */
    fun parseHex(raw: String): BigInteger? {
        // Only one prefix is removed, so "0x" alone becomes empty and returns null.
        val s = if (raw.startsWith("0x") || raw.startsWith("0X")) raw.substring(2) else raw
        // The pattern is anchored and allows only hex digits, so a sign, whitespace or a second
        // "0x" is rejected.
        if (s.isEmpty() || !s.matches(HEX_PATTERN)) return null
        // Leading zeros don't add to bitLength. A 64-digit "ff…f" passes, and 65 digits with a
        // nonzero first digit fail.
        return BigInteger(s, 16).takeIf { it.bitLength() <= 256 }
    }
}
