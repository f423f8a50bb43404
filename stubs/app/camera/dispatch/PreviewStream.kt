// Stands in for CameraX's default surface processor (the GL preview stream, re-homed and not served
// here; a camera is a device): the state BoundTask kinds 0 and 1 read and write when a preview
// input or output surface is requested, and FrameCallback, the input surface's release when the
// camera is done with it. No frames are drawn.
package app.camera.dispatch

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.Surface
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

open class PreviewStream(
    @JvmField val executor: Executor,
    @JvmField val handler: Handler = Handler(Looper.getMainLooper()),
) : SurfaceTexture.OnFrameAvailableListener {
    /** Input surfaces handed out and not yet released. */
    @JvmField var frames: Int = 0
    @JvmField val config: Renderer = Renderer()
    @JvmField var frontTexture: SurfaceTexture? = null
    @JvmField var backTexture: SurfaceTexture? = null
    @JvmField val outputSurfaces: MutableMap<Any?, Surface> = LinkedHashMap()

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
    }

    /** The GL renderer's state: its texture ids, its thread, and the output surfaces it draws to. */
    class Renderer {
        @JvmField val released: Any = AtomicBoolean(true)
        @JvmField var renderThread: Any = Thread.currentThread()
        @JvmField var textureIdFront: Int = 0
        @JvmField var textureIdBack: Int = 0
        @JvmField val surfaces: MutableSet<Surface> = LinkedHashSet()

        fun registerOutputSurface(surface: Surface) {
            surfaces.add(surface)
        }
    }
}

/** The input surface's result: once the camera no longer uses it, it and its texture are released. */
class FrameCallback(
    @JvmField val stream: PreviewStream,
    @JvmField val texture: SurfaceTexture,
    @JvmField val surface: Surface,
) {
    fun accept(result: Any?) {
        texture.setOnFrameAvailableListener(null)
        texture.release()
        surface.release()
        stream.frames--
    }
}
