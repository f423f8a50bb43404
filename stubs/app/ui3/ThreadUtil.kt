// CameraX's Threads helper (not served) under the re-homed name the app's files use.
package app.ui3

import android.os.Looper

object ThreadUtil {
    @JvmStatic fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
