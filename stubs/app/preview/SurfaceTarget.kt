// CameraX's TextureViewImplementation (not served; see PreviewImplementation): its release state as
// the app's files set it.
package app.preview

import java.util.concurrent.atomic.AtomicReference

class SurfaceTarget(previewView: PreviewHost, transform: Any?) : PreviewImplementation(previewView, transform) {
    @JvmField var pendingRelease = false
    @JvmField var releaseRef: AtomicReference<Any?>? = null
}
