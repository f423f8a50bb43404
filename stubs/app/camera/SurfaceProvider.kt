// CameraX's Preview.SurfaceProvider (not served; see SurfaceRequest) under the re-homed name the
// app's files implement.
package app.camera

interface SurfaceProvider {
    fun onSurfaceRequested(n1: SurfaceRequest)
}
