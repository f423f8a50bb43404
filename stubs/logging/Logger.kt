// Stands in for CameraX's Logger under the name HttpTransportBackend calls (warn to logcat), and
// LiveKit's LKLog.log (a message at a level, to logcat).
package logging

object Logger {
    @JvmStatic
    fun warn(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    @JvmStatic
    fun log(level: coroutine.util.LogLevel, error: Throwable?, message: String) {
        android.util.Log.println(minOf(level.ordinal + 2, android.util.Log.ERROR), "LiveKit", if (error == null) message else message + "\n" + android.util.Log.getStackTraceString(error))
    }
}
