// Stands in for CameraX's surface processor callbacks (an R8 lambda group, re-homed, not served):
// kind 2 is an output surface's close, which drops the surface from the stream's outputs.
package app.camera.effects

import app.camera.dispatch.PreviewStream

class ResultCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) {
    fun accept(event: Any?) {
        if (kind == 2) {
            val stream = target as PreviewStream
            val surface = stream.outputSurfaces.remove(argument)
            if (surface != null) stream.config.surfaces.remove(surface)
        }
    }
}
