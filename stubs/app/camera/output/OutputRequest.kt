// Stands in for CameraX's SurfaceOutput (re-homed, not served; a camera is a device): an output
// surface a processor draws to; createSurface hands it out with the listener told when it closes.
package app.camera.output

import android.view.Surface
import java.util.concurrent.Executor

open class OutputRequest(@JvmField val surface: Surface) {
    @JvmField var executor: Executor? = null
    @JvmField var closeListener: Any? = null

    fun createSurface(executor: Executor, closeListener: Any?): Surface {
        this.executor = executor
        this.closeListener = closeListener
        return surface
    }
}
