/*
 * Callback that delivers a peer connection state change to a ConnectionObserver, logging the new
 * state at verbose level first.
 */
package app.call

import kotlin.jvm.internal.Lambda
import livekit.org.webrtc.PeerConnection
import logging.LogConfig
import coroutine.util.LogLevel
import logging.Logger

class ConnectionChangeLambda(
    @JvmField val observer: ConnectionObserver,
    @JvmField val state: PeerConnection.PeerConnectionState
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        if (LogLevel.VERBOSE >= LogConfig.minLevel) {
            Logger.log(LogLevel.VERBOSE, null, "onConnectionChange new state: $state")
        }
        // The handler runs before connectionState is assigned, so that field still holds the
        // previous state while the handler runs.
        observer.onStateChange?.invoke(state)
        observer.connectionState = state
    }
}
