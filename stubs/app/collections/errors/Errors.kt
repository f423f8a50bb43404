// Stands in for the collections' R8 error outline under the re-homed name MultiAdapter calls: an
// index out of range throws IndexOutOfBoundsException with the given message.
package app.collections.errors

object Errors {
    @JvmStatic
    fun indexOutOfBounds(message: String) {
        throw IndexOutOfBoundsException(message)
    }
}
