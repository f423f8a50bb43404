// Stands in for media3's Assertions (checkArgument, checkState; Guava's Preconditions shape with the
// message first) under the re-homed name the files call: a false expression throws
// IllegalArgumentException or IllegalStateException with the message.
package app.util

object Checks {
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    @JvmStatic
    fun checkArgument(message: String?, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    @JvmStatic
    fun checkState(message: String?, expression: Boolean) {
        if (!expression) throw IllegalStateException(message)
    }
}
