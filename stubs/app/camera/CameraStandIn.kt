// Stands in for the device camera behind CameraX's preview and QR analysis (app.camera.*, the
// re-homed CameraX, is not served here and a camera is a device): no frames are taken. A scan
// screen binds its analyser while it shows; show(text) hands that text to the bound analysers, as
// a frame holding a QR code with that text would once decoded.
package app.camera

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

object CameraStandIn {
    private val analyzers = CopyOnWriteArrayList<(String) -> Unit>()

    fun bind(analyzer: (String) -> Unit) {
        analyzers.add(analyzer)
    }

    fun unbind(analyzer: (String) -> Unit) {
        analyzers.remove(analyzer)
    }

    /** True while a preview is bound (a scan screen is open). */
    fun isBound(): Boolean = analyzers.isNotEmpty()

    /** The decoded text of a QR code held to the camera, handed on on the main thread. */
    fun show(text: String) {
        Handler(Looper.getMainLooper()).post { for (analyzer in analyzers) analyzer(text) }
    }
}
