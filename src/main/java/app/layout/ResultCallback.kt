package app.layout

/**
 * Told each result a state takes (ActionDispatcher kind 0, after the state itself). DispatchingLambda
 * kind 0 uses the same name for a collection of entries: `ResultCallback()` keeps each [put] in order.
 */
fun interface ResultCallback {
    fun onResult(result: Any?)

    fun put(entry: Any?) = onResult(entry)

    companion object {
        operator fun invoke(): ResultCallback {
            val entries = ArrayList<Any?>()
            return ResultCallback { entries.add(it) }
        }
    }
}
