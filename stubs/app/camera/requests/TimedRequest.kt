// A CameraX capture request under a re-homed name (not served; a camera is a device): its control
// and id; as a CallbackToFutureAdapter resolver it leaves its completer with the control under its
// id, where a capture result would complete it (none comes without a camera).
package app.camera.requests

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.camera.control.CaptureControl

class TimedRequest(@JvmField val control: CaptureControl, @JvmField val requestId: Int) :
    CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        control.pendingRequests[requestId] = completer
        return "TimedRequest-$requestId"
    }
}
