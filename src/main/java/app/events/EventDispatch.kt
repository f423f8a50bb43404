package app.events

import app.callbacks.ValueCallback
import app.camera.core.Analyzer
import app.camera.core.CameraFrame
import app.frames.FrameSink

/**
 * The scan screens' frame analyzer (R8-merged, kind 22, the only kind the tree builds): each
 * camera frame goes to the barcode scanner [sink], and the first code it reads to [callback].
 */
class EventDispatch(
    @JvmField val kind: Int,
    @JvmField val sink: FrameSink?,
    @JvmField val callback: ValueCallback?,
) : Analyzer {
    override fun analyze(frame: CameraFrame) {
        sink!!.process(frame) { codes -> codes.firstOrNull()?.let { callback!!.invoke(it) } }
    }
}
