// CameraX's PreviewStreamStateObserver (not served; see app.camera.SurfaceRequest): the camera, the
// stream state and the implementation it watches.
package app.stream

import app.preview.PreviewImplementation

class PreviewListener(@JvmField val cameraInfo: Any?, @JvmField val streamState: Any?, @JvmField val implementation: PreviewImplementation?)
