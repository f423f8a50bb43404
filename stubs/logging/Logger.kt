// Stands in for CameraX's Logger under the name HttpTransportBackend calls: warn to logcat; and
// for LiveKit's log under the same name (ConnectionChangeLambda): log hands on to its copy,
// coroutine.util.Logger.
package logging

object Logger {
    @JvmStatic
    fun warn(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    @JvmStatic
    fun log(level: coroutine.util.LogLevel, throwable: Throwable?, message: String) =
        coroutine.util.Logger.log(level, throwable, message)
}
