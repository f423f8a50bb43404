// Stands in for the device camera behind CameraX's preview and QR analysis (app.camera.*, the
// re-homed CameraX, is not served here and a camera is a device). A scan screen binds its analysis
// use case while it shows (app.camera.provider.CameraBinder); show(text) hands the bound analysers
// a frame of a QR code holding that text (drawn with ZXing), as the camera would take it.
package app.camera

import android.os.Handler
import android.os.Looper
import app.camera.core.CameraFrame
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.util.concurrent.CopyOnWriteArrayList

object CameraStandIn {
    private val analyzers = CopyOnWriteArrayList<(CameraFrame) -> Unit>()

    fun bind(analyzer: (CameraFrame) -> Unit) {
        analyzers.add(analyzer)
    }

    fun unbind(analyzer: (CameraFrame) -> Unit) {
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
        Handler(Looper.getMainLooper()).post { for (analyzer in analyzers) analyzer(frame) }
    }
}
