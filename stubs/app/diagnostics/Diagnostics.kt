// Stands in for CameraX's thread check and trace label helpers (re-homed, not served).
package app.diagnostics

import android.os.Looper

object ThreadChecks {
    /** Threads.checkMainThread: the caller must be on the main thread. */
    @JvmStatic
    fun check() {
        check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
    }
}

object TraceNames {
    /** A trace section's name, cut to the 127 characters Trace takes. */
    @JvmStatic
    fun label(name: String): String = if (name.length <= 127) name else name.substring(0, 127)
}
