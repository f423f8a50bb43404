// Stand in for CameraX internals under the names HttpTransportBackend uses: SessionUpdater (the
// capture session's executor), StateObserver (a camera state observer) and ZslController (the
// zero-shutter-lag images kept, newest last).
package camera

import java.util.ArrayDeque
import java.util.concurrent.Executor

open class SessionUpdater(@JvmField val executor: Executor)

interface StateObserver {
    fun onStateChanged(value: Any?)
}

class ZslController {
    @JvmField
    val imageQueue = ImageQueue()

    class ImageQueue {
        @JvmField
        val images = ArrayDeque<Any>()

        fun enqueue(image: Any) {
            images.addLast(image)
        }
    }
}
