package app.serialization

/** A click that hands a captured value on (kind 23: the contact page's transfers row, its address to [first]). */
class SwitchTask(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = when (kind) {
        23 -> (first as (String) -> Unit)(second as String)
        else -> throw IllegalArgumentException("no kind $kind")
    }
}
