// CameraX's PreviewView (not served; see app.camera.SurfaceRequest) under the re-homed name the
// app's files use: the view state they read and set when a surface is requested.
package app.preview

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import app.camera.SurfaceRequest
import app.stream.PreviewListener
import java.util.concurrent.atomic.AtomicReference

open class PreviewHost(context: Context) : FrameLayout(context) {
    @JvmField var cameraInfo: Any? = null
    @JvmField val sensorRectHolder = SensorRectHolder()
    @JvmField var implementationMode: Int = MODE_PERFORMANCE
    @JvmField val previewTransform = Any()
    @JvmField val streamState = Any()
    @JvmField val activeStreamObserver = AtomicReference<PreviewListener?>()
    @JvmField val overlayView: View = View(context)
    /** None is set before the first surface request: a bare implementation, replaced then. */
    @JvmField var implementation: PreviewImplementation = object : PreviewImplementation(this, null) {}

    class SensorRectHolder {
        @JvmField var sensorRect: Rect? = null
    }

    companion object {
        const val MODE_PERFORMANCE = 0
        const val MODE_COMPATIBLE = 1

        /** A texture view is used in the compatible mode. */
        @JvmStatic
        fun shouldUseTextureView(request: SurfaceRequest, mode: Int): Boolean = mode == MODE_COMPATIBLE
    }
}
