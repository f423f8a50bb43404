// The WebRTC SDK's wrapper of a Java encoder (not served; see livekit.org.webrtc.PeerConnectionFactory)
// under the re-homed name the app's files use: it holds the encoder it adapts.
package encoders

import livekit.org.webrtc.VideoEncoder

class EncoderAdapter(@JvmField val encoder: VideoEncoder) : VideoEncoder
