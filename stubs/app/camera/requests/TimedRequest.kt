// A CameraX capture request under a re-homed name (not served; a camera is a device): its control
// and id; start gives the future of its result, which no camera completes here.
package app.camera.requests

import app.camera.control.CaptureControl
import java.util.concurrent.CompletableFuture

class TimedRequest(@JvmField val control: CaptureControl, @JvmField val requestId: Int) {
    fun start(): CompletableFuture<Any?> = CompletableFuture()
}
