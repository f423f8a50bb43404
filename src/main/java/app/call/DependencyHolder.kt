package app.call

import app.camera.impl.StreamSettings
import app.camera.output.OutputTarget
import app.codec2.OutputRequest

/**
 * Holds a value handed to a node once it is ready, its listener and the dispatcher of its events
 * (R8-merged holder of the call and media libraries). It also stands for
 * media3-transformer's FallbackListener (onRequestUpdated keeps the final request); media metrics'
 * EventRunnable hands the same object to HttpTransportBackend as its session.SessionController.
 * CameraOpenTask kind 0 attaches a stream sharing node's specs, edges and outputs to it.
 */
open class DependencyHolder() : session.SessionController() {
    @JvmField var value: Any? = null
    @JvmField var listener: Any? = null
    @JvmField var dispatcher: Any? = null

    constructor(value: Any?, listener: Any?) : this() {
        this.value = value
        this.listener = listener
    }

    @JvmField
    var finalRequest: OutputRequest? = null

    open fun onRequestUpdated(request: OutputRequest) {
        finalRequest = request
    }

    /** The streams, edges and outputs last attached, in the order given. */
    @JvmField
    var attached: List<Any?>? = null

    fun attach(primary: StreamSettings?, secondary: StreamSettings?, primaryEdge: OutputTarget?, secondaryEdge: OutputTarget?, outputs: Map.Entry<*, *>?) {
        attached = listOf(primary, secondary, primaryEdge, secondaryEdge, outputs)
    }
}
