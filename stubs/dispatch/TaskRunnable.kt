// Stands in for the Runnable (kind 23 of an R8-merged class) HttpTransportBackend posts to a CameraX
// session updater's executor: the session config is taken at once, so the completer is set.
package dispatch

import futures.FutureCompleter

class TaskRunnable(@Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val target: Any?, private val completer: FutureCompleter) :
    Runnable {
    override fun run() {
        completer.set(null)
    }
}
