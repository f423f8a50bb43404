// Kotlin's String.toIntOrNull and OkHttp's quote stripping under the re-homed names the app's files
// use.
package text

object Numbers {
    @JvmStatic fun toIntOrNull(s: String): Int? = s.toIntOrNull()
}

object Quotes {
    /** The value without one pair of surrounding double quotes. */
    @JvmStatic fun strip(s: String): String = s.removeSurrounding("\"")
}
