// Stands in for CameraX's SurfaceRequest (re-homed, not served; a camera is a device): a camera's
// request for a surface of a size, answered by provideSurface; the surface is kept until released.
package app.camera.core

import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor

open class SurfaceRequest(
    @JvmField val resolution: Size,
    @JvmField val isFrontCamera: Boolean = false,
) {
    @JvmField var surface: Surface? = null
    @JvmField var executor: Executor? = null
    @JvmField var resultListener: Any? = null

    fun provideSurface(surface: Surface, executor: Executor, resultListener: Any?) {
        this.surface = surface
        this.executor = executor
        this.resultListener = resultListener
    }
}
