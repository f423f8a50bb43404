package collect

/** A collection (or null) as a list. */
object ListConverter {
    @JvmStatic
    fun toList(value: Any?): List<*> = when (value) {
        null -> emptyList<Any?>()
        is List<*> -> value
        is Iterable<*> -> value.toList()
        else -> listOf(value)
    }
}
