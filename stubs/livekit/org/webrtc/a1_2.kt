// Stand in for WebRTC's MediaCodecUtils and codec predicate (livekit's prefixed WebRTC, not served)
// under the short names the codec factories use: a1_2.g is isSoftwareOnly (the platform's answer
// from API 29, before it a name starting with a software codec prefix), b the decoder colour formats
// WebRTC accepts, i the first of them a codec supports, d a codec's SDP parameters (H.264, type 3,
// in high or baseline profile); k1_2 a predicate on a codec (k).
@file:Suppress("ClassName")

package livekit.org.webrtc

import android.media.MediaCodecInfo
import android.os.Build

object a1_2 {
    private val SOFTWARE_PREFIXES = arrayOf("OMX.google.", "OMX.SEC.", "c2.android")

    @JvmStatic
    fun g(info: MediaCodecInfo): Boolean {
        if (Build.VERSION.SDK_INT >= 29) return info.isSoftwareOnly
        return SOFTWARE_PREFIXES.any { info.name.startsWith(it) }
    }

    @JvmField
    val b = intArrayOf(19, 21, 2141391872, 2141391876)

    @JvmStatic
    fun i(supportedColorFormats: IntArray, capabilities: MediaCodecInfo.CodecCapabilities): Int? = try {
        supportedColorFormats.firstOrNull { it in capabilities.colorFormats }
    } catch (e: IllegalArgumentException) {
        null
    }

    @JvmStatic
    fun d(type: Int, highProfile: Boolean): Map<String, String> {
        val params = HashMap<String, String>()
        if (type == 3) {
            params["level-asymmetry-allowed"] = "1"
            params["packetization-mode"] = "1"
            params["profile-level-id"] = if (highProfile) "640c1f" else "42e01f"
        }
        return params
    }
}

interface k1_2 {
    fun k(info: MediaCodecInfo): Boolean
}
