// media3's Log (served) under the re-homed name the app's files use.
package diagnostics

object MediaLog {
    @JvmStatic fun warn(tag: String, message: String) = androidx.media3.common.util.Log.w(tag, message)
}
