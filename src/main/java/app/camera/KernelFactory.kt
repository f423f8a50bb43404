package app.camera

import livekit.org.webrtc.VideoCodecInfo
import livekit.org.webrtc.VideoEncoder
import livekit.org.webrtc.VideoEncoderFactory

/**
 * The video encoder factory of a call (R8-merged, kind 25): a primary (hardware) and a fallback
 * factory. An encoder comes from the primary when it makes one, else from the fallback; the codecs
 * offered are both lists, the primary's first, each name once.
 */
class KernelFactory(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var primary: VideoEncoderFactory? = null
    @JvmField var fallback: VideoEncoderFactory? = null

    fun createEncoder(info: VideoCodecInfo): VideoEncoder? =
        primary?.createEncoder(info) ?: fallback?.createEncoder(info)

    fun getSupportedCodecs(): Array<VideoCodecInfo> {
        val codecs = LinkedHashMap<String, VideoCodecInfo>()
        for (factory in listOfNotNull(primary, fallback)) {
            for (info in factory.supportedCodecs) codecs.putIfAbsent(info.name.lowercase(), info)
        }
        return codecs.values.toTypedArray()
    }
}
