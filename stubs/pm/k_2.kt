// kotlin-reflect's collection helpers under their R8 name: d is compact (an empty or one-element
// list as the stdlib's, a longer one trimmed to size).
@file:Suppress("ClassName")

package pm

object k_2 {
    @JvmStatic fun <T> d(list: ArrayList<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list.apply { trimToSize() }
    }
}
