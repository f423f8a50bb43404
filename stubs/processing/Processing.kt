// CameraX's surface processing node pieces (not served; see app.camera.SurfaceRequest) under the
// re-homed names the app's files use: an output configuration's targets, a processed output and its
// consumer.
package processing

open class OutConfig(@JvmField val targets: Int)

open class SurfaceOut

interface SurfaceConsumer {
    fun accept(out: SurfaceOut)
}
