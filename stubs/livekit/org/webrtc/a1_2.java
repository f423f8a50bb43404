// Stand-in for the WebRTC SDK's MediaCodecUtils under its R8 name (not served; see
// PeerConnectionFactory): the decoder colour formats WebRTC accepts (b), the first of them a
// codec supports (i), a codec's SDP parameters (d: H.264, type 3, in high or baseline profile)
// and whether a codec is hardware (g).
package livekit.org.webrtc;

import android.media.MediaCodecInfo;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public final class a1_2 {
    private a1_2() {
    }

    public static final int[] b = {19, 21, 2141391872, 2141391876};

    public static Integer i(int[] supportedColorFormats, MediaCodecInfo.CodecCapabilities capabilities) {
        try {
            for (int supported : supportedColorFormats) {
                for (int codecFormat : capabilities.colorFormats) {
                    if (codecFormat == supported) {
                        return codecFormat;
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        return null;
    }

    public static Map<String, String> d(int type, boolean highProfile) {
        Map<String, String> params = new HashMap<>();
        if (type == 3) {
            params.put("level-asymmetry-allowed", "1");
            params.put("packetization-mode", "1");
            params.put("profile-level-id", highProfile ? "640c1f" : "42e01f");
        }
        return params;
    }

    public static boolean g(MediaCodecInfo info) {
        if (Build.VERSION.SDK_INT >= 29) {
            return info.isHardwareAccelerated();
        }
        String name = info.getName();
        return !(name.startsWith("OMX.google.") || name.startsWith("c2.android.") || name.startsWith("c2.google."));
    }
}
