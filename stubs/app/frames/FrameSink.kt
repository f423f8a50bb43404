// Stands in for ML Kit's barcode scanner (not served): process reads the QR codes in a camera
// frame, handing on to ZXing, and gives them to onCodes on the main thread, as ML Kit's task
// listeners run, as ML Kit's barcodes (scan.ScanResult: a text code, its raw text). The scan preview
// (relay.ActionLambda 7) hands it on as its analyzer (pf.a_2).
package app.frames

import android.os.Handler
import android.os.Looper
import app.camera.core.CameraFrame
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.ReaderException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import scan.ScanResult

class FrameSink : pf.a_2 {
    fun process(frame: CameraFrame, onCodes: (List<ScanResult>) -> Unit) {
        val source = PlanarYUVLuminanceSource(frame.luminance, frame.width, frame.height, 0, 0, frame.width, frame.height, false)
        // The camera stand-in's frames are whole, straight codes: where ZXing's finder misses one
        // (a few codes in a hundred), its pure-barcode mode reads it, as ML Kit would.
        val codes = listOf(emptyMap(), mapOf(DecodeHintType.PURE_BARCODE to true)).firstNotNullOfOrNull { hints ->
            try {
                QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), hints).text
            } catch (e: ReaderException) {
                null
            }
        }.let(::listOfNotNull)
        Handler(Looper.getMainLooper()).post { onCodes(codes.map(::barcode)) }
    }

    /** A read code as ML Kit's barcode: TYPE_TEXT (7), its raw text. */
    private fun barcode(text: String) = ScanResult(object : ScanResult.Content {
        override fun type() = 7

        override fun text() = text
    })
}
