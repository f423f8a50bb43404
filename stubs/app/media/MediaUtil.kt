// media3's Util (served) under the re-homed name the app's files use: the device description they
// read (which loads the class).
package app.media

object MediaUtil {
    @JvmField val DEVICE_INFO: String = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO
}
