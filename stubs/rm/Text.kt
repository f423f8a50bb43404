// Stand-ins for kotlin.text (StringsKt) under the short names the files use; each member hands on
// to the stdlib.
@file:Suppress("ClassName")

package rm

object i_2 {
    /** isBlank */
    @JvmStatic fun I(s: CharSequence): Boolean = s.isBlank()

    /** take */
    @JvmStatic fun d0(n: Int, s: String): String = s.take(n)

    /** takeLast */
    @JvmStatic fun e0(n: Int, s: String): String = s.takeLast(n)

    /** drop */
    @JvmStatic fun z(n: Int, s: String): String = s.drop(n)

    /** removeSuffix */
    @JvmStatic fun P(s: String, suffix: CharSequence): String = s.removeSuffix(suffix)

    /** trim */
    @JvmStatic fun f0(s: CharSequence?): CharSequence = s!!.trim()
}

object p {
    /** startsWith */
    @JvmStatic fun r(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)

    /** endsWith */
    @JvmStatic fun i(s: String, suffix: String): Boolean = s.endsWith(suffix)
}

object o {
    /** toBigDecimalOrNull */
    @JvmStatic fun g(s: String): java.math.BigDecimal? = s.toBigDecimalOrNull()
}

object j_2 {
    /** trimIndent */
    @JvmStatic fun c(s: String): String = s.trimIndent()
}

object NumberParser {
    @JvmStatic fun startsWith(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
}

/** kotlin.text.MatchResult as the files call it, its range read as a method. */
interface RegexMatch : MatchResult {
    fun range(): IntRange = range
}
