// Stand in for WebRTC's MediaCodecUtils and codec predicate (livekit's prefixed WebRTC, not served)
// under the short names the codec factories use: a1_2.g is isSoftwareOnly (the platform's answer
// from API 29, before it a name starting with a software codec prefix), k1_2 a predicate on a codec
// (k).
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
}

interface k1_2 {
    fun k(info: MediaCodecInfo): Boolean
}
