// CameraX's PreviewView internals under re-homed names (not served; a camera is a device):
// CameraPreviewView's surface request state (BoundTask kind 13) and PreviewSurfaceHolder, the
// surface-view implementation's pending request and its release listener (kind 14).
package app.camera.view

import app.camera.core.SurfaceRequest

open class CameraPreviewView {
    @JvmField val requestState = RequestState()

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
