package lambdas

/**
 * The app's own R8 lambda group of one-argument functions that capture a key. Written with the
 * kind a compiling caller builds: kind 19, `app.chat.JsonValueMapper`'s key lister, pairs each
 * field name listed under [key] with that key. Its other kinds are built by no file.
 */
class KeyedFunction(private val key: String, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        19 -> key to (p1 as String)
        else -> throw IllegalStateException("KeyedFunction kind $kind")
    }
}
