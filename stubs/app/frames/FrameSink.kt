// Stands in for ML Kit's barcode scanner (not served): process reads the QR codes in a camera
// frame, handing on to ZXing, and gives their texts to onCodes on the main thread, as ML Kit's
// task listeners run.
package app.frames

import android.os.Handler
import android.os.Looper
import app.camera.core.CameraFrame
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

class FrameSink {
    fun process(frame: CameraFrame, onCodes: (List<String>) -> Unit) {
        val source = PlanarYUVLuminanceSource(frame.luminance, frame.width, frame.height, 0, 0, frame.width, frame.height, false)
        val codes = try {
            listOf(QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
        } catch (e: ReaderException) {
            emptyList()
        }
        Handler(Looper.getMainLooper()).post { onCodes(codes) }
    }
}
