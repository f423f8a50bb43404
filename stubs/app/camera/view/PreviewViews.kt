// CameraX's PreviewView internals under re-homed names (not served; a camera is a device):
// CameraPreviewView (the view the scan screens show; it draws no frames), its surface provider and
// its surface request state (BoundTask kind 13) and PreviewSurfaceHolder, the
// surface-view implementation's pending request and its release listener (kind 14); its scale type
// (w0.g_2) kept as set.
package app.camera.view

import android.content.Context
import android.widget.FrameLayout
import app.camera.binding.ViewSurfaceProvider
import app.camera.core.SurfaceRequest

open class CameraPreviewView(context: Context) : FrameLayout(context) {
    @JvmField val requestState = RequestState()
    private var fit: w0.g_2 = w0.g_2.FILL_CENTER

    /** PreviewView.setScaleType: how a frame would fill the view (the scan preview's, relay.ActionLambda kind 7). */
    fun setScaleType(scaleType: w0.g_2) {
        fit = scaleType
    }
    private val surfaceProvider = ViewSurfaceProvider(this)

    fun getSurfaceProvider(): ViewSurfaceProvider = surfaceProvider

    class RequestState {
        @JvmField var request: SurfaceRequest? = null

        fun update(request: SurfaceRequest?) {
            this.request = request
        }
    }
}

open class PreviewSurfaceHolder {
    @JvmField var pendingRequest: SurfaceRequest? = null
    @JvmField var pendingTarget: Any? = null
    @JvmField var completer: ReleaseListener? = null

    /** Told once the surface is no longer used. */
    fun interface ReleaseListener {
        fun c()
    }
}
