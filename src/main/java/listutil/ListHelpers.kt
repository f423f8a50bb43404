package listutil

/** The first element of a list, or null when it is empty. */
object ListHelpers {
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
