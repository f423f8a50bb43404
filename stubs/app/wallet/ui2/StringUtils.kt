// R8's outline of kotlin's String.take(n) (the text's first n characters) under the name and
// argument order the text inputs call it by (TextInputHandler kind 16); hands on to the stdlib.
package app.wallet.ui2

object StringUtils {
    @JvmStatic fun truncate(max: Int, text: String): String = text.take(max)
}
