package app.layout

/** Told each result a state takes (ActionDispatcher kind 0, after the state itself). */
fun interface ResultCallback {
    fun onResult(result: Any?)
}
