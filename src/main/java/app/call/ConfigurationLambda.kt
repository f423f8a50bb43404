/*
 * Zero-argument function that, when invoked, has the owner's factory build a peer connection from
 * the captured configuration.
 */
package app.call

import kotlin.jvm.internal.Lambda
import livekit.org.webrtc.PeerConnection

class ConfigurationLambda(
    val owner: app.call.ActiveCall,
    val configuration: PeerConnection.RTCConfiguration,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = owner.factory.createPeerConnection(configuration)
}
