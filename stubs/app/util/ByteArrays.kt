// Bouncy Castle's Arrays.clone of a byte[][] (bcprov, served) under the re-homed name the app's
// files use.
package app.util

object ByteArrays {
    @JvmStatic
    fun copyOf(arrays: Array<ByteArray?>): Array<ByteArray?> = org.bouncycastle.util.Arrays.clone(arrays)
}
