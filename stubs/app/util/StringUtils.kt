// Kotlin's String.take (kotlin.text) under the name and argument order the call signal handler
// calls it by (count first, as R8 outlined it); hands on to the stdlib.
package app.util

object StringUtils {
    @JvmStatic
    fun prefix(count: Int, text: String): String = text.take(count)
}
