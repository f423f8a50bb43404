// CameraX's SurfaceViewImplementation (not served; see PreviewImplementation).
package app.preview

class SurfaceViewTarget(previewView: PreviewHost, transform: Any?) : PreviewImplementation(previewView, transform)
