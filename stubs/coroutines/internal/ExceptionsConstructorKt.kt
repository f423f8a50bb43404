// Stands in for kotlinx.coroutines.internal.ExceptionsConstructorKt, the file class of the
// library's exception-copy constructors, which Kotlin code cannot name (app.signing.
// CallbackDispatcher imports this one instead, a one-line mend): the lambda R8 lifted out of
// safeCtor (kind 26), the library's own body: the copy [block] makes of [e], or null when making
// it fails or the copy's message differs from both the original's message and its text.
package coroutines.internal

object ExceptionsConstructorKt {
    @JvmStatic
    fun e(block: (Any?) -> Any?, e: Throwable): Any? = runCatching {
        val result = block(e) as Throwable
        if (e.message != result.message && result.message != e.toString()) null else result
    }.getOrNull()
}
