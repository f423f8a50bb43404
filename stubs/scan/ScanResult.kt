// Stand-in for ML Kit's Barcode (com.google.mlkit.vision.barcode.common.Barcode; ML Kit is not
// served): `content` is the barcode's source, its value type (7 is TEXT) and raw text, as
// wallet.signing.MessageHandler reads them; the barcode scanner stand-in (app.frames.FrameSink) builds them.
package scan

class ScanResult(@JvmField val content: Content) {
    interface Content {
        fun type(): Int

        fun text(): String?
    }
}
