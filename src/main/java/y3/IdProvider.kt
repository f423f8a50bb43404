package y3

/**
 * An R8 group of lazy-list key selectors, as far as it is built: kind 17 is an option list's
 * (the report picker's, `TasksLambda` kind 10) key: the option's key, the first of its pair.
 */
class IdProvider(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        17 -> (item as Pair<*, *>).first
        else -> throw IllegalStateException("IdProvider kind $kind")
    }
}
