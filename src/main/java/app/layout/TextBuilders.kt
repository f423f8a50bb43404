package app.layout

object TextBuilders {
    /** [builder]'s text followed by [separator] and [tail]. */
    @JvmStatic
    fun concat(builder: StringBuilder, separator: String, tail: String): String =
        builder.append(separator).append(tail).toString()
}
