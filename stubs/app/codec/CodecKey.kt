// The WebRTC SDK's codec key (not served; see livekit.org.webrtc.PeerConnectionFactory) under the
// re-homed name the app's files use: name (case-insensitive), parameters and scalability modes make
// it equal to another; the info it was made from rides along.
package app.codec

import livekit.org.webrtc.VideoCodecInfo
import java.util.Locale

class CodecKey(@JvmField val name: String, @JvmField val params: Map<String, String>?, @JvmField val scalabilityModes: List<*>?) {
    lateinit var originalInfo: VideoCodecInfo

    override fun equals(other: Any?): Boolean =
        other is CodecKey && name.equals(other.name, ignoreCase = true) && params == other.params && scalabilityModes == other.scalabilityModes

    override fun hashCode(): Int = java.util.Objects.hash(name.uppercase(Locale.ROOT), params, scalabilityModes)
}
