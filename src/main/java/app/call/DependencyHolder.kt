package app.call

import app.codec2.OutputRequest

/**
 * Holds a value handed to a node once it is ready (R8-merged holder). It also stands for
 * media3-transformer's FallbackListener (onRequestUpdated keeps the final request); media metrics'
 * EventRunnable hands the same object to HttpTransportBackend as its session.SessionController.
 */
open class DependencyHolder : session.SessionController() {
    @JvmField var value: Any? = null

    @JvmField
    var finalRequest: OutputRequest? = null

    open fun onRequestUpdated(request: OutputRequest) {
        finalRequest = request
    }
}
