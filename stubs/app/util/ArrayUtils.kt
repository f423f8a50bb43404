// Bouncy Castle's Arrays.copyOf (bcprov, served) under the re-homed name the app's files use.
package app.util

object ArrayUtils {
    @JvmStatic
    fun copyOf(data: IntArray, newLength: Int): IntArray = org.bouncycastle.util.Arrays.copyOf(data, newLength)
}
