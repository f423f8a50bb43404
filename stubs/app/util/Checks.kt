// media3's argument check for malformed boxes under the re-homed name the app's files use: a false
// condition throws with the message.
package app.util

object Checks {
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
