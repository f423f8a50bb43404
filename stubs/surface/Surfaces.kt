// CameraX's surface output, the result of providing a surface and the target names (not served; see
// app.camera.SurfaceRequest) under the re-homed names the app's files use.
package surface

open class SurfaceOutput

class SurfaceResult(@JvmField val resultCode: Int)

object Targets {
    /** The use cases named by a target mask: 1 preview, 2 video capture, 4 image capture. */
    @JvmStatic
    fun describe(targets: Int): String {
        val names = ArrayList<String>()
        if (targets and 1 != 0) names.add("PREVIEW")
        if (targets and 2 != 0) names.add("VIDEO_CAPTURE")
        if (targets and 4 != 0) names.add("IMAGE_CAPTURE")
        return names.joinToString("|")
    }
}
