package app.events

import app.callbacks.ValueCallback
import app.camera.core.Analyzer
import app.camera.core.CameraFrame
import app.frames.FrameSink
import wallet.signing.MessageHandler

/**
 * The scan screens' frame analyzer (R8-merged, kind 22, the only kind the tree builds): each
 * camera frame goes to the barcode scanner [sink], and the first text code it reads to [callback]
 * (MessageHandler 0).
 */
class EventDispatch(
    @JvmField val kind: Int,
    @JvmField val sink: FrameSink?,
    @JvmField val callback: ValueCallback?,
) : Analyzer {
    override fun analyze(frame: CameraFrame) {
        sink!!.process(frame, MessageHandler(0) { callback!!.invoke(it) })
    }
}
