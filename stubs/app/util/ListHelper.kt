// Wire's Internal helpers under the readable name one Solana message uses: copyNamedList
// immutableCopyOf, formatList sanitize (com.squareup.wire.internal).
package app.util

object ListHelper {
    @JvmStatic
    fun <T> copyNamedList(name: String, list: List<T>): List<T> = com.squareup.wire.internal.immutableCopyOf(name, list)

    @JvmStatic
    fun formatList(values: List<String>): String = com.squareup.wire.internal.sanitize(values)
}
