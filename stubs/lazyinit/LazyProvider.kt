// Dagger's Lazy under the re-homed name the app's files use: the value, made on first get.
package lazyinit

interface LazyProvider {
    fun get(): Any?
}
