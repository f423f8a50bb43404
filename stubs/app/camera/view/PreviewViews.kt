// CameraX's PreviewView internals under re-homed names (not served; a camera is a device):
// CameraPreviewView (the view the scan screens show; it draws no frames), its surface provider and
// its surface request state (BoundTask kind 13) and PreviewSurfaceHolder, the
// surface-view implementation's pending request and its release listener (kind 14).
package app.camera.view

import android.content.Context
import android.widget.FrameLayout
import app.camera.binding.ViewSurfaceProvider
import app.camera.core.SurfaceRequest

open class CameraPreviewView(context: Context) : FrameLayout(context) {
    @JvmField val requestState = RequestState()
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
