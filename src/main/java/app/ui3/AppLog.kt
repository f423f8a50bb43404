package app.ui3

import android.util.Log

/**
 * Logcat under the caller's own tag, for the camera, surface and transport code. common.AppLog is
 * another name of this object (build/aliases/app.txt).
 */
object AppLog {

    /** msg is a String.format pattern when args are given ("Content-Type: %s"). */
    @JvmStatic
    fun debug(tag: String, msg: String, vararg args: Any?) {
        Log.d(tag, if (args.isEmpty()) msg else String.format(msg, *args))
    }

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String, msg: String, t: Throwable? = null) {
        Log.w(tag, msg, t)
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, msg: String, t: Throwable? = null) {
        Log.e(tag, msg, t)
    }
}
