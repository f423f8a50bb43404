// Kotlin's String.isBlank, take and takeLast (kotlin.text) under the name and argument order the
// chat rows call them by (count first, as R8 outlined them); hands on to the stdlib.
package textutil

object StringUtils {
    @JvmStatic fun isBlank(text: String?): Boolean = text.isNullOrBlank()
    @JvmStatic fun take(count: Int, text: String): String = text.take(count)
    @JvmStatic fun takeLast(count: Int, text: String): String = text.takeLast(count)
}
