// CameraX's DeferrableSurface (re-homed, not served): a surface shared by use count; acquiring a
// closed one fails with SurfaceClosedError.
package surface

import android.view.Surface

open class SharedSurface(@JvmField val surface: Surface?) {
    @JvmField var useCount = 0
    @JvmField var closed = false

    fun acquire() {
        synchronized(this) {
            if (useCount == 0 && closed) throw SurfaceClosedError("Cannot begin use on a closed surface.", this)
            useCount++
        }
    }

    fun release() {
        synchronized(this) {
            check(useCount > 0) { "Decrementing use count occurs more times than incrementing" }
            useCount--
        }
    }
}

class SurfaceClosedError(message: String, @JvmField val surface: SharedSurface) : Exception(message)
