package app.call

import kotlinx.coroutines.CompletableDeferred
import livekit.org.webrtc.SdpObserver
import livekit.org.webrtc.SessionDescription

/**
 * An SDP step's result as a suspend value, built as (kind) by [MediaPollSuspendLambda] kind 0 for
 * the offer (kind 17): [await] returns it, or throws the engine's failure.
 */
class SdpResultObserver(@Suppress("unused") private val kind: Int) : SdpObserver {
    private val result = CompletableDeferred<Any?>()

    override fun onCreateSuccess(description: SessionDescription) {
        result.complete(description)
    }

    override fun onCreateFailure(error: String) {
        result.completeExceptionally(IllegalStateException(error))
    }

    override fun onSetSuccess() {
        result.complete(null)
    }

    override fun onSetFailure(error: String) {
        result.completeExceptionally(IllegalStateException(error))
    }

    suspend fun await(): Any? = result.await()
}
