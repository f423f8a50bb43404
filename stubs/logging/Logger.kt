// Stands in for CameraX's Logger under the name HttpTransportBackend calls: warn to logcat.
package logging

object Logger {
    @JvmStatic
    fun warn(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}
