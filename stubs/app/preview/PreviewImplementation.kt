// CameraX's PreviewViewImplementation (not served; see app.camera.SurfaceRequest): the surface a
// preview view draws into keeps the request it was handed.
package app.preview

import app.camera.SurfaceRequest

abstract class PreviewImplementation(@JvmField val previewView: PreviewHost, @JvmField val transform: Any?) {
    @JvmField var request: SurfaceRequest? = null

    open fun onSurfaceRequested(request: SurfaceRequest, listener: Any?) {
        this.request = request
    }
}
