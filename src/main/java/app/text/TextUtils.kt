package app.text

object TextUtils {
    /** The first [length] characters of [text] (all of it when shorter). */
    @JvmStatic
    fun shorten(length: Int, text: String): String = text.take(length)
}
