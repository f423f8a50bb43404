// Stands in for the log the camera binding's failures go to (re-homed; Logcat here).
package app.concurrent

import android.util.Log

object ErrorReporter {
    @JvmStatic
    fun report(error: Throwable) {
        Log.e("CameraX", "Use case binding failed", error)
    }
}
