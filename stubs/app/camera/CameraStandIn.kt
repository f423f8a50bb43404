// Stands in for the device camera behind CameraX's preview and QR analysis (app.camera.*, the
// re-homed CameraX, is not served here and a camera is a device). A scan screen binds its analysis
// use case while it shows (app.camera.provider.CameraBinder); show(text) hands the bound analysers
// a frame of a QR code holding that text (drawn with ZXing), as the camera would take it. A code
// that no started scan screen took stays held up until one starts.
package app.camera

import android.os.Handler
import android.os.Looper
import app.camera.core.CameraFrame
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.util.concurrent.CopyOnWriteArrayList

object CameraStandIn {
    private val analyzers = CopyOnWriteArrayList<(CameraFrame) -> Boolean>()

    /** The frame of a code held up that no started scan screen has taken yet. */
    @Volatile
    private var waiting: CameraFrame? = null

    fun bind(analyzer: (CameraFrame) -> Boolean) {
        analyzers.add(analyzer)
    }

    fun unbind(analyzer: (CameraFrame) -> Boolean) {
        analyzers.remove(analyzer)
    }

    /** True while a preview is bound (a scan screen is open). */
    fun isBound(): Boolean = analyzers.isNotEmpty()

    /** A QR code holding [text] held to the camera: its frame is handed on on the main thread. */
    fun show(text: String) {
        val size = 480
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val luminance = ByteArray(size * size) { if (code.get(it % size, it / size)) 0 else -1 }
        val frame = CameraFrame(size, size, luminance)
        Handler(Looper.getMainLooper()).post { take(frame) }
    }

    /** A scan screen came to the front: the camera sees the code still held up. */
    fun started() {
        val frame = waiting ?: return
        Handler(Looper.getMainLooper()).post { if (waiting === frame) take(frame) }
    }

    /** A new device: no screen bound, no code held up. */
    fun reset() {
        analyzers.clear()
        waiting = null
    }

    private fun take(frame: CameraFrame) {
        waiting = if (analyzers.map { it(frame) }.any { it }) null else frame
    }
}
