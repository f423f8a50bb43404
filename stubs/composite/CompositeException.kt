// A cause that carries several failures (a networking library's) under the re-homed name the app's
// files use: each failure is added as suppressed.
package composite

class CompositeException(vararg causes: Throwable) : RuntimeException("${causes.size} exceptions occurred") {
    init {
        causes.forEach { addSuppressed(it) }
    }
}
