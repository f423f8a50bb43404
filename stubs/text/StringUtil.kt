// Kotlin's String.replace(Char, Char) under the re-homed name the app's files use.
package text

object StringUtil {
    @JvmStatic
    fun replaceChar(s: String, oldChar: Char, newChar: Char): String = s.replace(oldChar, newChar)
}
