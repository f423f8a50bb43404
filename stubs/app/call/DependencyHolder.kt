// Stands in for media3-transformer's FallbackListener under the re-homed name the encoder wrapper
// tells of the request it settled on (onRequestUpdated: kept as the final request); media metrics'
// EventRunnable hands the same object to HttpTransportBackend as its session.SessionController.
package app.call

import app.codec2.OutputRequest

open class DependencyHolder : session.SessionController() {
    @JvmField
    var finalRequest: OutputRequest? = null

    open fun onRequestUpdated(request: OutputRequest) {
        finalRequest = request
    }
}
