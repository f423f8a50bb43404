/*
 * Adapts a PeerConnectionFactory into a function that returns the RTP sender capabilities the
 * factory reports for a media type.
 */
package app.rtc

import livekit.org.webrtc.MediaStreamTrack
import livekit.org.webrtc.PeerConnectionFactory
import livekit.org.webrtc.RtpCapabilities

class RtpCapabilitiesLookup(
    private val factory: PeerConnectionFactory,
) : (MediaStreamTrack.MediaType) -> RtpCapabilities {
    override fun invoke(mediaType: MediaStreamTrack.MediaType): RtpCapabilities {
        return factory.getRtpSenderCapabilities(mediaType)
    }
}
