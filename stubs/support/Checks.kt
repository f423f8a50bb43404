// CameraX's Preconditions.checkState under the re-homed name the app's files use.
package support

object Checks {
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        if (!condition) throw IllegalStateException(message)
    }
}
